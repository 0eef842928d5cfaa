/*
 * Holds one entry of weather values (time and formatted time, text fields, an image reference and
 * three int figures) as a plain mutable bean; WeatherJson keeps a list of these in wltqlist.
 */
package com.galbedex.photo.lib.db.entity;

public class WeatherAirJson {
	private String time;
	private String wea;
	private String air;
	private String wind;
	private String wind1;
	/**
	 * low, kq and height are primitive ints, so a value never set reads as 0.
	 */
	private int low;
	private int kq;
	private String img;
	/**
	 * tem is a String while low and height are ints, so callers convert between them themselves.
	 */
	private String tem;
	private int height;
	private String formatTime;//时间
	public String getAir() {
		return air;
	}
	public String getFormatTime() {
		return formatTime;
	}
	public int getHeight() {
		return height;
	}
	public String getImg() {
		return img;
	}
	public int getKq() {
		return kq;
	}
	public int getLow() {
		return low;
	}
	public String getTem() {
		return tem;
	}
	public String getTime() {
		return time;
	}
	public String getWea() {
		return wea;
	}
	public String getWind() {
		return wind;
	}
	public String getWind1() {
		return wind1;
	}
	public void setAir(String air) {
		this.air = air;
	}
	public void setFormatTime(String formatTime) {
		this.formatTime = formatTime;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setKq(int kq) {
		this.kq = kq;
	}
	public void setLow(int low) {
		this.low = low;
	}
	/**
	 * Writes the same field as setLow, so either name sets low.
	 */
	public void setlow(int low) {
		this.low = low;
	}
	public void setTem(String tem) {
		this.tem = tem;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWea(String wea) {
		this.wea = wea;
	}
	public void setWind(String wind) {
		this.wind = wind;
	}
	public void setWind1(String wind1) {
		this.wind1 = wind1;
	}

}
