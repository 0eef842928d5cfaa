/*
 * Room entity stored in table backlog_detail that holds one backlog item: local and server ids,
 * owner uid, int flags for importance, completion and lunar dating, the text, the time as strings
 * and as a long, and the sub-items as a raw subjson string. The @Ignore fields (subArr and the
 * done and undone counts) live only in memory, so callers must fill them after each load. equals
 * and hashCode cover the same set of fields and use checkArray to compare the sub-item lists.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Objects;

/**
 * 待办事项实体类
 */
@Entity(tableName = "backlog_detail")
public class BackLogDetailJson {
    /**
     * Because autoGenerate is set on a Long key, a null localId lets Room assign a new row id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long localId;
    private Long uid;
    private Long idfromserver;
    private int isImportant;
    private int isDone;

    private int islunar;
    /**
     * subjson is stored but left out of equals and hashCode, so two items whose subjson differs
     * still compare equal when everything else matches.
     */
    private String subjson;
    private String text;
    private String timestr;
    private long timelong;

    private String time;


    @Ignore
    private int isDoneNum;

    @Ignore
    private int unDoneNum;
    @Ignore
    private List<BackLogSubDetailJson> subArr;

    public BackLogDetailJson() {
    }

    /**
     * Returns true when both lists are the same reference, including when both are null, and false
     * when only one is null or the sizes differ; otherwise it compares elements pairwise in order,
     * so [a, b] against [b, a] is false. BackLogSubDetailJson declares no equals, so two elements
     * match only when they are the same object.
     */
    private boolean checkArray(List<BackLogSubDetailJson> arr1, List<BackLogSubDetailJson> arr2) {
        if (arr1 == arr2) return true;
        if (arr1 == null || arr2 == null) return false;
        if (arr1.size() != arr2.size()) return false;
        for (int i = 0; i < arr1.size(); i++) {
            if (!arr1.get(i).equals(arr2.get(i))){
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackLogDetailJson that = (BackLogDetailJson) o;
        return timelong == that.timelong &&
                islunar == that.islunar &&
                isImportant == that.isImportant &&
                isDone == that.isDone &&
                Objects.equals(localId, that.localId) &&
                Objects.equals(text, that.text) &&
                Objects.equals(timestr, that.timestr) &&
                Objects.equals(time, that.time) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(idfromserver, that.idfromserver) &&
                checkArray(subArr, that.subArr);
    }

    public Long getIdfromserver() {
        return idfromserver;
    }

    public int getIsDone() {
        return isDone;
    }

    public int getIsDoneNum() {
        return isDoneNum;
    }

    public int getIsImportant() {
        return isImportant;
    }

    public int getIslunar() {
        return islunar;
    }

    public Long getLocalId() {
        return localId;
    }

    public List<BackLogSubDetailJson> getSubArr() {
        return subArr;
    }

    public String getSubjson() {
        return subjson;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public long getTimelong() {
        return timelong;
    }

    public String getTimestr() {
        return timestr;
    }

    public Long getUid() {
        return uid;
    }

    public int getUnDoneNum() {
        return unDoneNum;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals checks, so equal items give equal hashes; subArr goes
        // through List.hashCode, which is built from each element's hash.
        return Objects.hash(localId, text, timestr, time, timelong, islunar, isImportant, isDone, uid, idfromserver, subArr);
    }

    public void setIdfromserver(Long idfromserver) {
        this.idfromserver = idfromserver;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setIsDoneNum(int isDoneNum) {
        this.isDoneNum = isDoneNum;
    }

    public void setIsImportant(int isImportant) {
        this.isImportant = isImportant;
    }

    public void setIslunar(int islunar) {
        this.islunar = islunar;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setSubArr(List<BackLogSubDetailJson> subArr) {
        this.subArr = subArr;
    }

    public void setSubjson(String subjson) {
        this.subjson = subjson;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimelong(long timelong) {
        this.timelong = timelong;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUnDoneNum(int unDoneNum) {
        this.unDoneNum = unDoneNum;
    }
}
