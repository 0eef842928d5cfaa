/*
 * Groups the data behind one weather detail view: five numbered SmAdvert lists, a list of Advisory
 * items, a location, the weather itself and a YuZhanJson block. Each is a plain field with a
 * getter and setter, nothing is validated, and unset fields stay null.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

/**
 * 天气详情数据
 */
public class MainWeatherDetailJson {
    private List<SmAdvert> advert1;
    private List<SmAdvert> advert2;
    private List<SmAdvert> advert3;
    private List<SmAdvert> advert4;
    private List<SmAdvert> advert5;
    private List<Advisory> advisories;
    /**
     * The field is named mAear, but its accessors are getArea and setArea. Code that maps by field
     * name therefore sees mAear, while code that maps by bean property sees area.
     */
    private SmLocationJson mAear;
    private WeatherJson weather;
    private YuZhanJson yuzhan;
    
    /**
     * advert1 to advert5 are independent lists; each getter hands back the stored list, not a
     * copy.
     */
    public List<SmAdvert> getAdvert1(){
    	return advert1;
    }
    public List<SmAdvert> getAdvert2(){
    	return advert2;
    }
    public List<SmAdvert> getAdvert3(){
    	return advert3;
    }
    public List<SmAdvert> getAdvert4(){
    	return advert4;
    }
    public List<SmAdvert> getAdvert5(){
    	return advert5;
    }
    public List<Advisory> getAdvisories(){
    	return advisories;
    }
    public SmLocationJson getArea(){
    	return mAear;
    }
    public WeatherJson getWeather(){
    	return weather;
    }
    public YuZhanJson getYuzhan(){
    	return yuzhan;
    }
    public void setAdvert1(List<SmAdvert> advert1){
    	this.advert1 = advert1;
    }
    public void setAdvert2(List<SmAdvert> advert2){
    	this.advert2 = advert2;
    }
    public void setAdvert3(List<SmAdvert> advert3){
    	this.advert3 = advert3;
    }
    public void setAdvert4(List<SmAdvert> advert4){
    	this.advert4 = advert4;
    }
    public void setAdvert5(List<SmAdvert> advert5){
    	this.advert5 = advert5;
    }
    public void setAdvisories(List<Advisory> advisories){
    	this.advisories = advisories;
    }
    public void setArea(SmLocationJson area){
    	this.mAear = area;
    }
    public void setWeather(WeatherJson weather){
    	this.weather = weather;
    }
    public void setYuzhan(YuZhanJson yuzhan){
    	this.yuzhan = yuzhan;
    }
}
