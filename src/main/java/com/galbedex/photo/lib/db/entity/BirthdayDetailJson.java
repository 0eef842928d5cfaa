/*
 * Room entity, with its table name taken from the class, for one birthday: name, stored birth
 * time, year, calendar kind, an ignore-year flag, a remark, and reminder data both as a raw
 * remindjson string and as a parsed ScheduleRemindJson. The fields remind, birthdaylong,
 * nextBirthdayLog and lastDay are @Ignore, so they are not persisted and come back as null or 0
 * after each load until a caller sets them again. equals and hashCode cover the same fields.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * 生日的实体类
 */
@Entity
public class BirthdayDetailJson  {
    /**
     * A null localId makes Room assign the key on insert, because autoGenerate is set on a Long.
     */
    @PrimaryKey(autoGenerate = true)
    private Long localId;
    private Long uid;
    private Long idfromserver;
    /**
     * birthTime and remindTime are plain strings whose format is decided by the code that sets
     * them, not here.
     */
    private String birthTime;
    private int year;
    private String name;

    private String remindjson;
    /**
     * Parsed form of remindjson; nothing in this class keeps the two in step, so code that sets
     * one must set the other itself.
     */
    @Ignore
    private ScheduleRemindJson remind;

    private String remindTime;

    /**
     * birthdaylong and nextBirthdayLog exist only in memory; they have setters, but no code here
     * derives them.
     */
    @Ignore
    private long birthdaylong;
    @Ignore
    private long nextBirthdayLog;
    private int kind;//公历或农历0公历1农历
    private int ignoreYear;  //是否忽略年头
    private String remark;
    @Ignore
    private int lastDay; //还有多少天

    public BirthdayDetailJson() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BirthdayDetailJson that = (BirthdayDetailJson) o;
        // Compares remind and remindjson, and includes the unsaved computed fields, so a
        // freshly loaded row differs from the same row once those fields are set.
        return kind == that.kind &&
                year == that.year &&
                birthdaylong == that.birthdaylong &&
                nextBirthdayLog == that.nextBirthdayLog &&
                ignoreYear == that.ignoreYear &&
                lastDay == that.lastDay &&
                Objects.equals(localId, that.localId) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(name, that.name) &&
                Objects.equals(birthTime, that.birthTime) &&
                Objects.equals(remindjson, that.remindjson) &&
                Objects.equals(remind, that.remind) &&
                Objects.equals(remindTime, that.remindTime) &&
                Objects.equals(remark, that.remark) &&
                Objects.equals(idfromserver, that.idfromserver);
    }



    public String getBirthTime() {
        return birthTime;
    }

    public long getBirthdaylong() {
        return birthdaylong;
    }

    public Long getIdfromserver() {
        return idfromserver;
    }

    public int getIgnoreYear() {
        return ignoreYear;
    }

    public int getKind() {
        return kind;
    }

    public int getLastDay() {
        return lastDay;
    }

    public Long getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public long getNextBirthdayLog() {
        return nextBirthdayLog;
    }

    public String getRemark() {
        return remark;
    }

    public ScheduleRemindJson getRemind() {
        return remind;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindjson() {
        return remindjson;
    }

    public Long getUid() {
        return uid;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, including remind and the @Ignore values, so
        // the hash changes once those are filled; an instance kept in a HashSet or used as a
        // HashMap key must not be changed while it is stored there.
        return Objects.hash(localId, uid, kind, name, birthTime, year, remindjson, remind, remindTime, birthdaylong, nextBirthdayLog, remark, ignoreYear, idfromserver,lastDay);
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public void setBirthdaylong(long birthdaylong) {
        this.birthdaylong = birthdaylong;
    }

    public void setIdfromserver(Long idfromserver) {
        this.idfromserver = idfromserver;
    }

    public void setIgnoreYear(int ignoreYear) {
        this.ignoreYear = ignoreYear;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextBirthdayLog(long nextBirthdayLog) {
        this.nextBirthdayLog = nextBirthdayLog;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemind(ScheduleRemindJson remind) {
        this.remind = remind;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindjson(String remindjson) {
        this.remindjson = remindjson;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
