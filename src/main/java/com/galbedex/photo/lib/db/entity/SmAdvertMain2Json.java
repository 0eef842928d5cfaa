/*
 * Holds the same three ad fields that MainViewNetJson has (advert, advertnum and topadvert) on
 * their own.
 */
package com.galbedex.photo.lib.db.entity;

public class SmAdvertMain2Json {
    private SmAdvertMainJson advert;
    /**
     * An int here, not an Integer as in MainViewNetJson, so a missing value reads as 0 instead of
     * null.
     */
    private int advertnum;
    private SmAdvert topadvert;
    
    public SmAdvertMainJson getAdvert(){
    	return advert;
    }
    public int getAdvertnum(){
    	return advertnum;
    }
    public SmAdvert getTopadvert(){
    	return topadvert;
    }
    public void setAdvert(SmAdvertMainJson advert){
    	this.advert = advert;
    }
    public void setAdvertnum(int advertnum){
    	this.advertnum = advertnum;
    }
    public void setTopadvert(SmAdvert topadvert){
    	this.topadvert = topadvert;
    }
}
