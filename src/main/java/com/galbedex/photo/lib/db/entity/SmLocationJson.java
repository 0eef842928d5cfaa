package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 定位数据 (WeatherCityJson.location, not a column). Holds only the fields the code reads or sets
 * so far: city and areacode.
 */
public class SmLocationJson implements Serializable {
    private String city;
    private String areacode;
    
    public String getCity(){
        return city;
    }
    
    public void setCity(String city){
        this.city = city;
    }
    
    public String getAreacode(){
        return areacode;
    }
    
    public void setAreacode(String areacode){
        this.areacode = areacode;
    }
}
