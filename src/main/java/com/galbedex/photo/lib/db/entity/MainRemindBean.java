/*
 * Room entity for the uncomplete_json table: one to-do reminder with a title, done and important
 * flags and a time, which Room reads and writes through these accessors.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 待办提醒
 */
@Entity(tableName = "uncomplete_json")
public class MainRemindBean {
    /**
     * Boxed Long so a new reminder can leave it null, and Room then assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String title;
    private boolean isComplete;
    private boolean isImportant;
    /**
     * Kept as plain text; nothing here checks its format or parses it.
     */
    private String time;
    
    public Long getId(){
        return id;
    }
    
    public void setId(Long id){
        this.id = id;
    }
    
    public String getTitle(){
        return title;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
    
    public boolean isComplete(){
        return isComplete;
    }
    
    public void setComplete(boolean isComplete){
        this.isComplete = isComplete;
    }
    
    public boolean isImportant(){
        return isImportant;
    }
    
    public void setImportant(boolean isImportant){
        this.isImportant = isImportant;
    }
    
    public String getTime(){
        return time;
    }
    
    public void setTime(String time){
        this.time = time;
    }
}
