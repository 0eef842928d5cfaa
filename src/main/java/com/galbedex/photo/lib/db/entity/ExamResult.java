/*
 * Serializable holder for one exam result: its own id, the examid it belongs to, a number, a
 * byname, a condition string, content text and a creation time. It has a no-arg constructor and a
 * constructor that sets all seven fields in declaration order.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;
import java.util.Date;

public class ExamResult implements Serializable{

    /**
     * Keep this value unchanged, because Java serialization compares it on read and rejects
     * streams written with a different value.
     */
    private static final long serialVersionUID = -2036776191242734985L;
    private Integer examresultid;
    private Integer examid;
    private Integer number;
    private String byname;
    private String condition;
    private String content;
    private Date createtime;
    public ExamResult() {
        super();

    }
    public String getByname() {
        return byname;
    }
    public String getCondition() {
        return condition;
    }
    public String getContent() {
        return content;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public Integer getExamid() {
        return examid;
    }
    public Integer getExamresultid() {
        return examresultid;
    }
    public Integer getNumber() {
        return number;
    }
    public void setByname(String byname) {
        this.byname = byname;
    }
    public void setCondition(String condition) {
        this.condition = condition;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
    public void setExamid(Integer examid) {
        this.examid = examid;
    }
    public void setExamresultid(Integer examresultid) {
        this.examresultid = examresultid;
    }
    public void setNumber(Integer number) {
        this.number = number;
    }
    public ExamResult(Integer examresultid, Integer examid, Integer number,
                      String byname, String condition, String content, Date createtime) {
        super();
        this.examresultid = examresultid;
        this.examid = examid;
        this.number = number;
        this.byname = byname;
        this.condition = condition;
        this.content = content;
        // Date is mutable and is stored by reference here, so a caller that changes the Date it
        // passed also changes this result's createtime.
        this.createtime = createtime;
    }




}
