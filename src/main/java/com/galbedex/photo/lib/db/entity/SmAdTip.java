/*
 * Room entity for the db_sm_ad_tip table, holding one tip record: a creation time, a generated id,
 * and the strings mid, name and title.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 提示弹窗
 */
@Entity(tableName = "db_sm_ad_tip")
public class SmAdTip {
    /**
     * A primitive long, so it is 0 until set.
     */
    private long creattime;
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String mid;//对应的第三方配置的KEY
    private String name;//分类
    private String title;//标题
    
    public long getCreattime(){
        return creattime;
    }
    
    public Long getId(){
        return id;
    }
    
    public String getMid(){
        return mid;
    }
    
    public String getName(){
        return name;
    }
    
    public String getTitle(){
        return title;
    }
    
    public void setCreattime(long creattime){
        this.creattime = creattime;
    }
    
    public void setId(Long id){
        this.id = id;
    }
    
    public void setMid(String mid){
        this.mid = mid;
    }
    
    public void setName(String name){
        this.name = name;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
}
