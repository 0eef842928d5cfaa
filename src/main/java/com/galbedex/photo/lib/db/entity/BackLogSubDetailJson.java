/*
 * Plain holder for one sub-item of a backlog entry, with two Long ids, an int done flag and text.
 * It defines no equals or hashCode, so two instances compare equal only when they are the same
 * object.
 */
package com.galbedex.photo.lib.db.entity;

/**
 * 待办事项详情的子项
 */
public class BackLogSubDetailJson {
    private Long _id;
    private Long idid;
    private int isDone;
    private String text;

    public BackLogSubDetailJson() {
    }

    public Long getIdid() {
        return idid;
    }

    public int getIsDone() {
        return isDone;
    }

    public String getText() {
        return text;
    }

    public Long get_id() {
        return _id;
    }

    public void setIdid(Long idid) {
        this.idid = idid;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
