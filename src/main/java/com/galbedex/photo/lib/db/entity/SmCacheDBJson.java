/*
 * Room entity for db_sm_cache_json, the table ISmCacheDao queries: one cached text entry tagged
 * with a type and a creation time.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 缓存数据
 */
@Entity(tableName = "db_sm_cache_json")
public class SmCacheDBJson {
    /**
     * Null on a new entry so Room generates it; with the DAO's REPLACE insert, an existing id
     * overwrites that row.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String content;
    /**
     * Primitive long, so an entry saved without setting it is stored with createtime 0.
     */
    private long createtime;
    private String type;
    
    public Long getId(){
        return id;
    }
    
    public void setId(Long id){
        this.id = id;
    }
    
    public String getContent(){
        return content;
    }
    
    public void setContent(String content){
        this.content = content;
    }
    
    public long getCreatetime(){
        return createtime;
    }
    
    public void setCreatetime(long createtime){
        this.createtime = createtime;
    }
    
    public String getType(){
        return type;
    }
    
    public void setType(String type){
        this.type = type;
    }
}
