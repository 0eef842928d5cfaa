/*
 * Serializable bean holding the fields of one payment order, from body text and notify URL to
 * price and gold amounts, each read and written through a plain getter and setter.
 */
package com.galbedex.photo.common.pay.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so default Java serialization derives one from the class
 * structure; adding or renaming members breaks reading data written in the earlier form, and the
 * underscore field names are what the stream records.
 */
public class PayCode implements Serializable {

    private String body;
    private String notify_url;
    private String orderid;
    private String out_trade_no;
    private String private_key;
    private String seller_email;
    /**
     * price is a double while gold and freeGold are whole counts; the no-arg constructor leaves
     * every number at zero and every string null.
     */
    private double price;
    private int gold;
    private int freeGold;

    public PayCode() { }

    public String getBody() {
        return body;
    }

    public int getFreeGold() {
        return freeGold;
    }

    public int getGold() {
        return gold;
    }

    public String getNotifyUrl() {
        return notify_url;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOutTradeNo() {
        return out_trade_no;
    }

    public double getPrice() {
        return price;
    }

    public String getPrivateKey() {
        return private_key;
    }

    public String getSellerEmail() {
        return seller_email;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFreeGold(int freeGold) {
        this.freeGold = freeGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setNotifyUrl(String notifyUrl) {
        notify_url = notifyUrl;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOutTradeNo(String outTradeNo) {
        out_trade_no = outTradeNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrivateKey(String privateKey) {
        private_key = privateKey;
    }

    public void setSellerEmail(String sellerEmail) {
        seller_email = sellerEmail;
    }
}
