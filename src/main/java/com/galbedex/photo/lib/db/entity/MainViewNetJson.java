/*
 * Holds one home-screen payload as plain mutable fields, each with a getter and setter, and has no
 * logic of its own. It nests other holders: advert is a SmAdvertMainJson and weather is a
 * MainViewWeatherJson. historynode and newsnode share the NewsNode type, goodsnode and shopnode
 * share MainHomeShop, and qfnode and topadvert share SmAdvert. Any field that is never set stays
 * null.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

/**
 * 首页信息
 */
public class MainViewNetJson {
    private SmAdvertMainJson advert;
    /**
     * Boxed, so it is null when never set; unboxing it straight into an int would then throw
     * NullPointerException.
     */
    private Integer advertnum;
    private MainHxFortuneItem fatenode;
    private MainHomeShop goodsnode;
    private NewsNode historynode;
    private NewsNode newsnode;
    /**
     * Elements keep the order the List was given; nothing in this class sorts or deduplicates
     * them.
     */
    private List<MainViewInfoTabJson> newtypes;
    private SmAdvert qfnode;
    private MainHomeShop shopnode;
    private SmAdvert topadvert;
    private MainViewWeatherJson weather;
    private ZjrLiveJson xdjy;
    
    public SmAdvertMainJson getAdvert(){
    	return advert;
    }
    public Integer getAdvertnum(){
    	return advertnum;
    }
    public MainHxFortuneItem getFatenode(){
    	return fatenode;
    }
    public MainHomeShop getGoodsnode(){
    	return goodsnode;
    }
    public NewsNode getHistorynode(){
    	return historynode;
    }
    public NewsNode getNewsnode(){
    	return newsnode;
    }
    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object; it is null if never set.
     */
    public List<MainViewInfoTabJson> getNewtypes(){
    	return newtypes;
    }
    public SmAdvert getQfnode(){
    	return qfnode;
    }
    public MainHomeShop getShopnode(){
    	return shopnode;
    }
    public SmAdvert getTopadvert(){
    	return topadvert;
    }
    public MainViewWeatherJson getWeather(){
    	return weather;
    }
    public ZjrLiveJson getXdjy(){
    	return xdjy;
    }
    public void setAdvert(SmAdvertMainJson advert){
    	this.advert = advert;
    }
    public void setAdvertnum(Integer advertnum){
    	this.advertnum = advertnum;
    }
    public void setFatenode(MainHxFortuneItem fatenode){
    	this.fatenode = fatenode;
    }
    public void setGoodsnode(MainHomeShop goodsnode){
    	this.goodsnode = goodsnode;
    }
    public void setHistorynode(NewsNode historynode){
    	this.historynode = historynode;
    }
    public void setNewsnode(NewsNode newsnode){
    	this.newsnode = newsnode;
    }
    public void setNewtypes(List<MainViewInfoTabJson> newtypes){
    	this.newtypes = newtypes;
    }
    public void setQfnode(SmAdvert qfnode){
    	this.qfnode = qfnode;
    }
    public void setShopnode(MainHomeShop shopnode){
    	this.shopnode = shopnode;
    }
    public void setTopadvert(SmAdvert topadvert){
    	this.topadvert = topadvert;
    }
    public void setWeather(MainViewWeatherJson weather){
    	this.weather = weather;
    }
    public void setXdjy(ZjrLiveJson xdjy){
    	this.xdjy = xdjy;
    }
}
