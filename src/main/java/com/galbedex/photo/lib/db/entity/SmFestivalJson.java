/*
 * Room entity for the db_sm_festival table: one festival entry holding a time string, its content
 * and an int type.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 节日数据
 */
@Entity(tableName = "db_sm_festival")
public class SmFestivalJson {
    /**
     * Boxed Long so a new entry can leave it null, and Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String time;
    private String content;
    /**
     * Primitive int, so an entry saved without setting it gets type 0.
     */
    private int type;
    
    public Long getId(){
        return id;
    }
    
    public void setId(Long id){
        this.id = id;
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
    
    public int getType(){
        return type;
    }
    
    public void setType(int type){
        this.type = type;
    }
}
