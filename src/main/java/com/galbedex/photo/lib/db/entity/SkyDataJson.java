/*
 * Room entity for the table_sky_data table: one sky-event record whose text content is stored with
 * a time string and with its date split into separate year, month and day columns.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 天象数据
 */
@Entity(tableName = "table_sky_data")
public class SkyDataJson {
    /**
     * Boxed Long so a new record can leave it null, and Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long localId;
    /**
     * Stored apart from year, month and day; nothing in this class keeps the string and those
     * three columns in step.
     */
    private String time;
    private String content;
    /**
     * Primitive int columns, so an unset year, month or day is stored as 0, not as null.
     */
    private int year;
    private int month;
    private int day;
    
    public Long getLocalId(){
        return localId;
    }
    
    public void setLocalId(Long localId){
        this.localId = localId;
    }
    
    public String getTime(){
        return time;
    }
    
    public void setTime(String time){
        this.time = time;
    }
    
    public String getContent(){
        return content;
    }
    
    public void setContent(String content){
        this.content = content;
    }
    
    public int getYear(){
        return year;
    }
    
    public void setYear(int year){
        this.year = year;
    }
    
    public int getMonth(){
        return month;
    }
    
    public void setMonth(int month){
        this.month = month;
    }
    
    public int getDay(){
        return day;
    }
    
    public void setDay(int day){
        this.day = day;
    }
}
