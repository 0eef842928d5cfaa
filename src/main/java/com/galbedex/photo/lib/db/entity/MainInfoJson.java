/*
 * Holds one content feed item: title, body text, up to three image strings, a top flag, type and
 * sub-type names with their ids, a link, and an optional ad object with its native ad view. Apart
 * from getAdView, every accessor just stores or returns its field.
 */
package com.galbedex.photo.lib.db.entity;

import android.view.View;

public class MainInfoJson {

	/**
	 * An untyped Object, so the caller must know what was stored here and cast it itself.
	 */
	private Object ad;

	/**
	 * 原生广告view
	 */
	private Object adView;

	private String auto;

	private String cont;

	private String creatime;

	private int id;

	/**
	 * The three image strings are independent, so any of them can be null.
	 */
	private String img_one;

	private String img_three;

	private String img_two;

	private String mintype;

	/**
	 * The ids are primitive ints that read 0 when unset, while their names read null. Nothing
	 * keeps an id and its name in step.
	 */
	private int mintypeid;
	private String title;

	private String top;

	private String type;

	private int typeid;

	private String url;

	public Object getAd() {
		return ad;
	}

	/**
	 * instanceof is false for null, so an unset view returns null. Any value that is not a View
	 * also returns null instead of throwing ClassCastException.
	 */
	public View getAdView() {
		if (adView instanceof View) {
			return (View) adView;
		}
		return null;
	}

	public String getAuto() {
		return auto;
	}

	public String getCont() {
		return cont;
	}

	public String getCreatime() {
		return creatime;
	}

	public int getId() {
		return id;
	}

	public String getImg_one() {
		return img_one;
	}

	public String getImg_three() {
		return img_three;
	}

	public String getImg_two() {
		return img_two;
	}

	public String getMintype() {
		return mintype;
	}

	public int getMintypeid() {
		return mintypeid;
	}

	public String getTitle() {
		return title;
	}

	public String getTop() {
		return top;
	}

	public String getType() {
		return type;
	}

	public int getTypeid() {
		return typeid;
	}

	public String getUrl() {
		return url;
	}

	public void setAd(Object ad) {
		this.ad = ad;
	}

	/**
	 * Because this setter accepts only View, every value it stores passes the check in getAdView.
	 */
	public void setAdView(View adView) {
		this.adView = adView;
	}

	public void setAuto(String auto) {
		this.auto = auto;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

	public void setCreatime(String creatime) {
		this.creatime = creatime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg_one(String img_one) {
		this.img_one = img_one;
	}

	public void setImg_three(String img_three) {
		this.img_three = img_three;
	}

	public void setImg_two(String img_two) {
		this.img_two = img_two;
	}

	public void setMintype(String mintype) {
		this.mintype = mintype;
	}

	public void setMintypeid(int mintypeid) {
		this.mintypeid = mintypeid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop(String top) {
		this.top = top;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
