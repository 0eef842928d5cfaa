/*
 * Serializable holder for one coupon's data: ids, user id, name, kind codes, start and end times,
 * status, use and lucky-draw counts, and validity period. Most fields are boxed Integer or Long
 * values, so an absent value stays null, while appuserid is a primitive long that defaults to 0.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

public class CouponJson implements Serializable {

 	private Integer activitykind;
 	private Integer activitycouponid;
 	private long appuserid;
 	private String couponname;
 	/**
 	 * The times are stored exactly as given; this class enforces no unit and no ordering between
 	 * them.
 	 */
 	private Long endtime;
 	private Integer kind;
 	private Integer luckdrawcount;
 	private String smattribute1;
 	private Long starttime;
 	private Integer status;
 	private Integer usecount;
 	private Integer validityperiod;
	public Integer getActivitycouponid() {
		return activitycouponid;
	}
	public Integer getActivitykind() {
		return activitykind;
	}
	public long getAppuserid() {
		return appuserid;
	}
	public String getCouponname() {
		return couponname;
	}
	public Long getEndtime() {
		return endtime;
	}
	public Integer getKind() {
		return kind;
	}
	public Integer getLuckdrawcount() {
		return luckdrawcount;
	}
	public String getSmattribute1() {
		return smattribute1;
	}
	public Long getStarttime() {
		return starttime;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getUsecount() {
		return usecount;
	}
	public Integer getValidityperiod() {
		return validityperiod;
	}
	public void setActivitycouponid(Integer activitycouponid) {
		this.activitycouponid = activitycouponid;
	}
	public void setActivitykind(Integer activitykind) {
		this.activitykind = activitykind;
	}
	/**
	 * Accepts an Integer and stores it in a long field, so the value is unboxed and widened; a
	 * null argument throws NullPointerException, and getAppuserid returns the value as a long.
	 */
	public void  setAppuserid(Integer appuserid) {
		this.appuserid = appuserid;
	}
	public void setCouponname(String couponname) {
		this.couponname = couponname;
	}
	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setLuckdrawcount(Integer luckdrawcount) {
		this.luckdrawcount = luckdrawcount;
	}

	public void setSmattribute1(String smattribute1) {
		this.smattribute1 = smattribute1;
	}
	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUsecount(Integer usecount) {
		this.usecount = usecount;
	}
	public void setValidityperiod(Integer validityperiod) {
		this.validityperiod = validityperiod;
	}
 	
 
 }
