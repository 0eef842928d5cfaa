/*
 * Holds one record made of string values, a Joda-Time LocalDate, an int id and a list of
 * AlmanacDetailJson items. The class has only plain getters and setters and no other logic. Each
 * setter stores its argument unchanged, and each getter returns exactly what was last stored.
 * Nothing checks, trims or converts a value on the way in or out. Object fields stay null and id
 * stays 0 until a setter runs, so every reader must allow for unset values.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * No constructor is declared, so the implicit public no-argument one creates an empty instance
 * that callers fill field by field.
 */
public class YellowMainJson {
    private String byts;
    private String bznf;
    private String colloquialhlurl;
    private String csw;
    /**
     * date is the only typed temporal field. time and zytime are free strings whose format is
     * never parsed or checked here, so nothing keeps them consistent with date.
     */
    private LocalDate date;
    private String fsw;
    /**
     * A primitive int, so a record whose id was never set reads as 0 and cannot be told apart from
     * a real id of 0.
     */
    private int id;
    private String jqds;
    private String jqxs;
    private String jrsj;
    private String jrsy;
    private String jrts;
    private String jryygszw;
    private String jsyq;
    private String jx;
    private String kwsz;
    private String ly;
    private String nlc;
    private String nlnts;
    private String pzbj;
    private String rl;
    private String rlr;
    private String scyj;
    /**
     * scyjTomorrow and scyjYesterday are separate strings beside scyj. Setting one never touches
     * the others or date, so a caller that changes the day must update all three itself.
     */
    private String scyjTomorrow;
    private String scyjYesterday;
    private String ses;
    private String skystr;
    private String ss;
    private String time;
    private String weekday;
    private String wh;
    private String wx;
    private String xc;
    private String xs;
    private String xsw;
    private String xsyj;
    private String xz;
    private String ygr1;
    private String ygr2;
    private String ym;
    private String yx;
    /**
     * zcqszList and zcqszljstr are stored independently. Setting the list does not rebuild the
     * string, and setting the string does not rebuild the list.
     */
    private List<AlmanacDetailJson> zcqszList;
    private String zcqszljstr;
    private String zs;
    private String zytime;

    public String getByts() {
        return byts;
    }

    public String getBznf() {
        return bznf;
    }

    public String getColloquialhlurl() {
        return colloquialhlurl;
    }

    public String getCsw() {
        return csw;
    }

    /**
     * Joda LocalDate is immutable, so handing out the stored instance lets no caller change this
     * record's date through it.
     */
    public LocalDate getDate() {
        return date;
    }

    public String getFsw() {
        return fsw;
    }

    public int getId() {
        return id;
    }

    public String getJqds() {
        return jqds;
    }

    public String getJqxs() {
        return jqxs;
    }

    public String getJrsj() {
        return jrsj;
    }

    public String getJrsy() {
        return jrsy;
    }

    public String getJrts() {
        return jrts;
    }

    public String getJryygszw() {
        return jryygszw;
    }

    public String getJsyq() {
        return jsyq;
    }

    public String getJx() {
        return jx;
    }

    public String getKwsz() {
        return kwsz;
    }

    public String getLy() {
        return ly;
    }

    public String getNlc() {
        return nlc;
    }

    public String getNlnts() {
        return nlnts;
    }

    public String getPzbj() {
        return pzbj;
    }

    public String getRl() {
        return rl;
    }

    public String getRlr() {
        return rlr;
    }

    public String getScyj() {
        return scyj;
    }

    public String getScyjTomorrow() {
        return scyjTomorrow;
    }

    public String getScyjYesterday() {
        return scyjYesterday;
    }

    public String getSes() {
        return ses;
    }

    public String getSkystr() {
        return skystr;
    }

    public String getSs() {
        return ss;
    }

    public String getTime() {
        return time;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getWh() {
        return wh;
    }

    public String getWx() {
        return wx;
    }

    public String getXc() {
        return xc;
    }

    public String getXs() {
        return xs;
    }

    public String getXsw() {
        return xsw;
    }

    public String getXsyj() {
        return xsyj;
    }

    public String getXz() {
        return xz;
    }

    public String getYgr1() {
        return ygr1;
    }

    public String getYgr2() {
        return ygr2;
    }

    public String getYm() {
        return ym;
    }

    public String getYx() {
        return yx;
    }

    /**
     * Returns the same List instance given to setZcqszList, not a copy. Adding to or removing from
     * it changes this record for every holder, and it is null until set.
     */
    public List<AlmanacDetailJson> getZcqszList() {
        return zcqszList;
    }

    public String getZcqszljstr() {
        return zcqszljstr;
    }

    public String getZs() {
        return zs;
    }

    public String getZytime() {
        return zytime;
    }

    public void setByts(String byts) {
        this.byts = byts;
    }

    public void setBznf(String bznf) {
        this.bznf = bznf;
    }

    public void setColloquialhlurl(String colloquialhlurl) {
        this.colloquialhlurl = colloquialhlurl;
    }

    public void setCsw(String csw) {
        this.csw = csw;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setFsw(String fsw) {
        this.fsw = fsw;
    }

    /**
     * Any int is accepted, including zero and negative values, because no range is enforced.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setJqds(String jqds) {
        this.jqds = jqds;
    }

    public void setJqxs(String jqxs) {
        this.jqxs = jqxs;
    }

    public void setJrsj(String jrsj) {
        this.jrsj = jrsj;
    }

    public void setJrsy(String jrsy) {
        this.jrsy = jrsy;
    }

    public void setJrts(String jrts) {
        this.jrts = jrts;
    }

    public void setJryygszw(String jryygszw) {
        this.jryygszw = jryygszw;
    }

    public void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public void setKwsz(String kwsz) {
        this.kwsz = kwsz;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public void setNlc(String nlc) {
        this.nlc = nlc;
    }

    public void setNlnts(String nlnts) {
        this.nlnts = nlnts;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setRlr(String rlr) {
        this.rlr = rlr;
    }

    public void setScyj(String scyj) {
        this.scyj = scyj;
    }

    public void setScyjTomorrow(String scyjTomorrow) {
        this.scyjTomorrow = scyjTomorrow;
    }

    public void setScyjYesterday(String scyjYesterday) {
        this.scyjYesterday = scyjYesterday;
    }

    public void setSes(String ses) {
        this.ses = ses;
    }

    public void setSkystr(String skystr) {
        this.skystr = skystr;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setXc(String xc) {
        this.xc = xc;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public void setXsw(String xsw) {
        this.xsw = xsw;
    }

    public void setXsyj(String xsyj) {
        this.xsyj = xsyj;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public void setYgr1(String ygr1) {
        this.ygr1 = ygr1;
    }

    public void setYgr2(String ygr2) {
        this.ygr2 = ygr2;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public void setYx(String yx) {
        this.yx = yx;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getZcqszList.
     */
    public void setZcqszList(List<AlmanacDetailJson> zcqszList) {
        this.zcqszList = zcqszList;
    }

    public void setZcqszljstr(String zcqszljstr) {
        this.zcqszljstr = zcqszljstr;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public void setZytime(String zytime) {
        this.zytime = zytime;
    }
}
