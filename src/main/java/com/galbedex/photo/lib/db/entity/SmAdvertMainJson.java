/*
 * Groups the ad data that MainViewNetJson and SmAdvertMain2Json both hold under advert: five
 * SmAdvert lists, two single HxTopEditAdvert entries and one Integer, adverttype20s. It only
 * stores values, each getter returns the stored reference, and any field not set is null.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

public class SmAdvertMainJson {
    private List<SmAdvert> advert1;
    private List<SmAdvert> advert2;
    /**
     * Boxed, so it is null when unset; callers must check before unboxing it.
     */
    private Integer adverttype20s;
    /**
     * editadvert and suspensionadvert share the HxTopEditAdvert type but are separate fields that
     * can hold different values.
     */
    private HxTopEditAdvert editadvert;
    private List<SmAdvert> lqadvert;
    private List<SmAdvert> shopadvert;
    private HxTopEditAdvert suspensionadvert;
    private List<SmAdvert> zgadvert;
    
    
    public List<SmAdvert> getAdvert1(){
    	return advert1;
    }
    public List<SmAdvert> getAdvert2(){
    	return advert2;
    }
    public Integer getAdverttype20s(){
    	return adverttype20s;
    }
    public HxTopEditAdvert getEditadvert(){
    	return editadvert;
    }
    public List<SmAdvert> getLqadvert(){
    	return lqadvert;
    }
    public List<SmAdvert> getShopadvert(){
    	return shopadvert;
    }
    public HxTopEditAdvert getSuspensionadvert(){
    	return suspensionadvert;
    }
    public List<SmAdvert> getZgadvert(){
    	return zgadvert;
    }
    public void setAdvert1(List<SmAdvert> advert1){
    	this.advert1 = advert1;
    }
    public void setAdvert2(List<SmAdvert> advert2){
    	this.advert2 = advert2;
    }
    public void setAdverttype20s(Integer adverttype20s){
    	this.adverttype20s = adverttype20s;
    }
    public void setEditadvert(HxTopEditAdvert editadvert){
    	this.editadvert = editadvert;
    }
    public void setLqadvert(List<SmAdvert> lqadvert){
    	this.lqadvert = lqadvert;
    }
    public void setShopadvert(List<SmAdvert> shopadvert){
    	this.shopadvert = shopadvert;
    }
    public void setSuspensionadvert(HxTopEditAdvert suspensionadvert){
    	this.suspensionadvert = suspensionadvert;
    }
    public void setZgadvert(List<SmAdvert> zgadvert){
    	this.zgadvert = zgadvert;
    }
}
