/*
 * Pairs a reminder title with an int type and gives the pair value equality.
 */
package com.galbedex.photo.lib.db.entity;

import android.text.TextUtils;

import java.util.Objects;

public class ScheduleRemindJson {//本地用
    private String title;//内容
    private int type;//提醒类型
    
    /**
     * The empty constructor leaves title null and type 0.
     */
    public ScheduleRemindJson(){
    }
    
    public ScheduleRemindJson(String title, int type){
        this.title = title;
        this.type = type;
    }
    
    public String getTitle(){
        return title;
    }
    
    public int getType(){
        return type;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
    
    public void setType(int type){
        this.type = type;
    }
    
    @Override
    public boolean equals(Object o){
        if(this == o) return true;
        // TextUtils.equals treats two null titles as equal, and hashCode uses the same two fields,
        // so sets and maps see matching pairs as one.
        return o != null && getClass() == o.getClass() && type == ((ScheduleRemindJson) o).type && TextUtils.equals(title, ((ScheduleRemindJson) o).title);
    }
    
    @Override
    public int hashCode(){
        return Objects.hash(title, type);
    }
}
