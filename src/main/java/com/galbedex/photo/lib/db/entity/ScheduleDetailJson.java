/*
 * Stores one schedule entry both as a Room row in the schedule_detail table and as a plain
 * in-memory object. Fields marked @Ignore live only in memory and are never saved or loaded by
 * Room. equals and hashCode use the same fifteen fields, so instances behave consistently in sets
 * and as map keys, but only while those fields stay unchanged.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * 日程数据
 */
@Entity(tableName = "schedule_detail")
public class ScheduleDetailJson {
    /**
     * A boxed Long with autoGenerate, so leaving it null on insert lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;//本地用，同步到服务器的日程，需要删除下面的uid，保留。。下载到本地的日程，使用_id，同步本地数据到后台时，需要添加uid什么的
    private String title;//日程标题
    private String starttime;//开始时间
    /**
     * starttimelong and endtimelong are kept alongside the string times as separate fields;
     * nothing here keeps the two forms in step, so whoever sets one must also set the other.
     */
    private long starttimelong;//开始时间
    private Long uid;//第三方日程ID:AppUserId
    private String endtime;//结束时间
    private long endtimelong;//结束时间
    @Ignore
    private ScheduleRemindJson remain;//提醒,本地使用，
    @Ignore
    private String calendar_id;//如果不为空表示是系统日程
    private String remark;//备注
    /**
     * remindjson is the only field left out of equals and hashCode, so two entries that differ
     * only in it compare equal.
     */
    private String remindjson;//远程的提醒
    private int allday;//是否全天
    private int islunar;//是否农历
    private Long idfromserver;//服务器ID
    private int kind;//日程分组
    
    @Ignore
    private int fromSystemSchedule;//是否是系统日程
    
    public int getAllday(){
    	return allday;
    }
    public String getCalendar_id(){
    	return calendar_id;
    }
    public String getEndtime(){
    	return endtime;
    }
    public Long getIdfromserver(){
    	return idfromserver;
    }
    public int getIslunar(){
    	return islunar;
    }
    public ScheduleRemindJson getRemain(){
    	return remain;
    }
    public String getRemark(){
    	return remark;
    }
    public String getRemindjson(){
    	return remindjson;
    }
    public String getStarttime(){
    	return starttime;
    }
    public String getTitle(){
    	return title;
    }
    public Long getUid(){
    	return uid;
    }
    public Long get_id(){
    	return _id;
    }
    public void setAllday(int allday){
    	this.allday = allday;
    }
    public void setCalendar_id(String calendar_id){
    	this.calendar_id = calendar_id;
    }
    public void setEndtime(String endtime){
    	this.endtime = endtime;
    }
    public void setIdfromserver(Long idfromserver){
    	this.idfromserver = idfromserver;
    }
    public void setIslunar(int islunar){
    	this.islunar = islunar;
    }
    public void setRemain(ScheduleRemindJson remain){
    	this.remain = remain;
    }
    public void setRemark(String remark){
    	this.remark = remark;
    }
    public void setRemindjson(String remindjson){
    	this.remindjson = remindjson;
    }
    public void setStarttime(String starttime){
    	this.starttime = starttime;
    }
    public void setTitle(String title){
    	this.title = title;
    }
    public void setUid(Long uid){
    	this.uid = uid;
    }
    public void set_id(Long _id){
    	this._id = _id;
    }
    public long getStarttimelong(){
        return starttimelong;
    }
    public long getEndtimelong(){
        return endtimelong;
    }
    public void setStarttimelong(long starttimelong){
        this.starttimelong = starttimelong;
    }
    public void setEndtimelong(long endtimelong){
        this.endtimelong = endtimelong;
    }
    public int getKind(){
        return kind;
    }
    public void setKind(int kind){
        this.kind = kind;
    }
    public int getFromSystemSchedule(){
        return fromSystemSchedule;
    }
    
    public void setFromSystemSchedule(int fromSystemSchedule){
        this.fromSystemSchedule = fromSystemSchedule;
    }
    
    @Override
    public boolean equals(Object o){
        if(this == o) return true;
        // Matches only the exact same class, compares primitives with == and the rest with
        // Objects.equals, so null equals null. Because the @Ignore fields are included, a copy
        // loaded from the database can compare unequal to the one that was saved.
        return o != null && getClass() == o.getClass() && starttimelong == ((ScheduleDetailJson) o).starttimelong && endtimelong == ((ScheduleDetailJson) o).endtimelong && allday == ((ScheduleDetailJson) o).allday && islunar == ((ScheduleDetailJson) o).islunar && kind == ((ScheduleDetailJson) o).kind && fromSystemSchedule == ((ScheduleDetailJson) o).fromSystemSchedule && Objects.equals(_id, ((ScheduleDetailJson) o)._id) && Objects.equals(title, ((ScheduleDetailJson) o).title) && Objects.equals(starttime, ((ScheduleDetailJson) o).starttime) && Objects.equals(uid, ((ScheduleDetailJson) o).uid) && Objects.equals(endtime, ((ScheduleDetailJson) o).endtime) && Objects.equals(remain, ((ScheduleDetailJson) o).remain) && Objects.equals(remark, ((ScheduleDetailJson) o).remark) && Objects.equals(idfromserver, ((ScheduleDetailJson) o).idfromserver) && Objects.equals(calendar_id, ((ScheduleDetailJson) o).calendar_id);
    }
    
    @Override
    public int hashCode(){
        // Hashes exactly the fields that equals compares; changing any of them while the object
        // sits in a hash set or map leaves it filed under the old hash.
        return Objects.hash(_id, title, starttime, starttimelong, uid, endtime, endtimelong, remain, remark, allday, islunar, idfromserver, kind, fromSystemSchedule, calendar_id);
    }
}
