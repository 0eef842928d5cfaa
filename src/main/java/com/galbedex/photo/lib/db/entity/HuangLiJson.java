/*
 * Holds ten text fields for one day's almanac data, each with a plain getter and setter. There is
 * no constructor logic, parsing or validation, so every field is null until set.
 */
package com.galbedex.photo.lib.db.entity;

public class HuangLiJson {

	private String bznf;

	private String caishen;

	private String chongsha;

	private String jrsj;

	private String jrsy;

	/**
	 * Stored as given text; callers must parse it themselves.
	 */
	private String time;

	/**
	 * Weekday is stored separately rather than computed from time, so the two can disagree if set
	 * from different sources.
	 */
	private String weekday;

	private String xishen;

	private String xz;

	private String zytime;

	public String getBznf() {
		return bznf;
	}

	public String getCaishen() {
		return caishen;
	}

	public String getChongsha() {
		return chongsha;
	}

	public String getJrsj() {
		return jrsj;
	}

	public String getJrsy() {
		return jrsy;
	}

	public String getTime() {
		return time;
	}

	public String getWeekday() {
		return weekday;
	}

	public String getXishen() {
		return xishen;
	}

	public String getXz() {
		return xz;
	}

	public String getZytime() {
		return zytime;
	}

	public void setBznf(String bznf) {
		this.bznf = bznf;
	}

	public void setCaishen(String caishen) {
		this.caishen = caishen;
	}

	public void setChongsha(String chongsha) {
		this.chongsha = chongsha;
	}

	public void setJrsj(String jrsj) {
		this.jrsj = jrsj;
	}

	public void setJrsy(String jrsy) {
		this.jrsy = jrsy;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}

	public void setXishen(String xishen) {
		this.xishen = xishen;
	}

	public void setXz(String xz) {
		this.xz = xz;
	}

	public void setZytime(String zytime) {
		this.zytime = zytime;
	}

}
