/*
 * Plain holder for one item's strings (lunar and numeric time, yi, ji, chong and shen) plus two
 * flags, isJi and the extra selection flag isExtSelect, all stored exactly as set.
 */
package com.galbedex.photo.lib.db.entity;

public class DailyScItemJson {
    private boolean isJi;  //是否忌
    private boolean isExtSelect;  //附加属性-是否被选择

    public String getChong() {
        return chong;
    }

    public String getJi() {
        return ji;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public String getNumTime() {
        return numTime;
    }

    public String getShen() {
        return shen;
    }

    public String getYi() {
        return yi;
    }

    public boolean isExtSelect() {
        return isExtSelect;
    }

    public boolean isJi() {
        return isJi;
    }

    private String lunarTime;
    private String numTime;
    private String yi;
    private String ji;
    private String chong;
    private String shen;


    public void setChong(String chong) {
        this.chong = chong;
    }

    public void setExtSelect(boolean extSelect) {
        isExtSelect = extSelect;
    }

    /**
     * setJi is overloaded: this boolean version sets the flag read by isJi(), while the String
     * version below sets the text read by getJi(). A literal null argument resolves to the String
     * version.
     */
    public void setJi(boolean ji) {
        isJi = ji;
    }

    public void setLunarTime(String lunarTime) {
        this.lunarTime = lunarTime;
    }

    public void setNumTime(String numTime) {
        this.numTime = numTime;
    }

    public void setShen(String shen) {
        this.shen = shen;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
    public void setJi(String ji) {
        this.ji = ji;
    }
}
