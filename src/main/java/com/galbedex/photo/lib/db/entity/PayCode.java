/*
 * Holds the fields of one payment order on top of whatever AdvanceOrder carries, and implements
 * Serializable so standard Java serialization can write it. It only stores and returns values;
 * nothing here computes, signs or checks them.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 支付订单
 */
public class PayCode extends AdvanceOrder implements Serializable {
    private String body;
    /**
     * gold and freeGold are separate int counts; both stay 0 when not set.
     */
    private int freeGold;
    private int gold;
    private String notify_url;
    private String orderid;
    private String out_trade_no;
    /**
     * Stored as a double, so the amount is binary floating point; a value such as 0.1 is not held
     * exactly.
     */
    private double price;
    private String private_key;
    private String seller_email;
    
    public String getBody(){
    	return body;
    }
    public int getFreeGold(){
    	return freeGold;
    }
    public int getGold(){
    	return gold;
    }
    public String getNotify_url(){
    	return notify_url;
    }
    public String getOrderid(){
    	return orderid;
    }
    public String getOut_trade_no(){
    	return out_trade_no;
    }
    public double getPrice(){
    	return price;
    }
    public String getPrivate_key(){
    	return private_key;
    }
    public String getSeller_email(){
    	return seller_email;
    }
    public void setBody(String body){
    	this.body = body;
    }
    public void setFreeGold(int freeGold){
    	this.freeGold = freeGold;
    }
    public void setGold(int gold){
    	this.gold = gold;
    }
    public void setNotify_url(String notify_url){
    	this.notify_url = notify_url;
    }
    public void setOrderid(String orderid){
    	this.orderid = orderid;
    }
    public void setOut_trade_no(String out_trade_no){
    	this.out_trade_no = out_trade_no;
    }
    public void setPrice(double price){
    	this.price = price;
    }
    public void setPrivate_key(String private_key){
    	this.private_key = private_key;
    }
    public void setSeller_email(String seller_email){
    	this.seller_email = seller_email;
    }
}
