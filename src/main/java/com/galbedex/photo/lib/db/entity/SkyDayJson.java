/*
 * Pairs one datelong value with the CalendarEvent items that belong to it; both are plain fields
 * with accessors and no checks.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

/**
 * 节气上班端数据类型
 */
public class SkyDayJson {
    private long datelong;
    private List<CalendarEvent> list;

    public long getDatelong() {
        return datelong;
    }

    public List<CalendarEvent> getList() {
        return list;
    }

    public void setDatelong(long datelong) {
        this.datelong = datelong;
    }

    public void setList(List<CalendarEvent> list) {
        this.list = list;
    }
}
