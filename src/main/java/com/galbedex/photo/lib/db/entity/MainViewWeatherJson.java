/*
 * Carries one weather snapshot as flat fields, mostly strings plus the int wd, through getters and
 * setters with no checks or conversions.
 */
package com.galbedex.photo.lib.db.entity;

/**
 * 天气数据
 */
public class MainViewWeatherJson {
    private String area;
    private String areanum;
    private String error;
    /**
     * 图片 固定url+img
     */
    public String img;
    private String kq;
    private String tip;
    private String tq;
    /**
     * A primitive int, so an absent value reads as 0 rather than null, and that cannot be told
     * apart from a real zero.
     */
    private int wd;
    private String wdqj;
    private String weatherIcon;
    
    public String getArea(){
    	return area;
    }
    public String getAreanum(){
    	return areanum;
    }
    public String getError(){
    	return error;
    }
    /**
     * img is public, unlike the other fields, so code can read or write it directly as well as
     * through getImg and setImg; both paths touch the same value.
     */
    public String getImg(){
    	return img;
    }
    public String getKq(){
    	return kq;
    }
    public String getTip(){
    	return tip;
    }
    public String getTq(){
    	return tq;
    }
    public int getWd(){
    	return wd;
    }
    public String getWdqj(){
    	return wdqj;
    }
    public String getWeatherIcon(){
    	return weatherIcon;
    }
    public void setArea(String area){
    	this.area = area;
    }
    public void setAreanum(String areanum){
    	this.areanum = areanum;
    }
    public void setError(String error){
    	this.error = error;
    }
    public void setImg(String img){
    	this.img = img;
    }
    public void setKq(String kq){
    	this.kq = kq;
    }
    public void setTip(String tip){
    	this.tip = tip;
    }
    public void setTq(String tq){
    	this.tq = tq;
    }
    public void setWd(int wd){
    	this.wd = wd;
    }
    public void setWdqj(String wdqj){
    	this.wdqj = wdqj;
    }
    public void setWeatherIcon(String weatherIcon){
    	this.weatherIcon = weatherIcon;
    }
}
