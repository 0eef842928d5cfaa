/*
 * Holds nine string values in plain fields with getters and setters only. Every field is null
 * until its setter runs, and values are stored and returned unchanged.
 */
package com.galbedex.photo.lib.db.entity;

/**
 * day, weekday and yearmonth are independent strings rather than one date value. Nothing checks
 * that they agree or that they parse, so callers must set them together.
 */
public class YuZhanJson {
    private String bigtitle;
    private String content;
    private String day;
    /**
     * img is kept as raw text and is not checked or resolved here.
     */
    private String img;
    private String tip;
    private String tipstr;
    private String title;
    private String weekday;
    private String yearmonth;

    public String getBigtitle() {
        return bigtitle;
    }

    public String getContent() {
        return content;
    }

    public String getDay() {
        return day;
    }

    public String getImg() {
        return img;
    }

    public String getTip() {
        return tip;
    }

    public String getTipstr() {
        return tipstr;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setBigtitle(String bigtitle) {
        this.bigtitle = bigtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTipstr(String tipstr) {
        this.tipstr = tipstr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }
}
