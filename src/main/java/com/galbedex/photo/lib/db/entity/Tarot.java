/*
 * Stores one card record of string fields and two int codes as a mutable Serializable bean, whose
 * getters and setters pass values through with no checks.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 *@描述 塔罗
 */
public class Tarot implements Serializable {
	/**
	 * Primitive int, so a card whose id was never set reads as 0, not null, and cannot be told
	 * apart from a real id of 0.
	 */
	private int tarotid;

	private String tarotname;

	private String tarotimage;

	private String relatedwords;

	private String interpret;

	private String horoscope;

	private String moral;

	/**
	 * Held as a plain String; no date parsing or format check happens here, so whatever text is
	 * set comes back unchanged.
	 */
	private String createtime;

	/**
	 * Also a primitive int defaulting to 0; the class gives no meaning to its values.
	 */
	private int kind;

	public String getCreatetime() {
		return createtime;
	}

	public String getHoroscope() {
		return horoscope;
	}

	public String getInterpret() {
		return interpret;
	}

	public int getKind() {
		return kind;
	}

	public String getMoral() {
		return moral;
	}

	public String getRelatedwords() {
		return relatedwords;
	}

	public int getTarotid() {
		return tarotid;
	}

	public String getTarotimage() {
		return tarotimage;
	}

	public String getTarotname() {
		return tarotname;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setHoroscope(String horoscope) {
		this.horoscope = horoscope;
	}

	public void setInterpret(String interpret) {
		this.interpret = interpret;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setMoral(String moral) {
		this.moral = moral;
	}

	public void setRelatedwords(String relatedwords) {
		this.relatedwords = relatedwords;
	}

	public void setTarotid(int tarotid) {
		this.tarotid = tarotid;
	}

	public void setTarotimage(String tarotimage) {
		this.tarotimage = tarotimage;
	}

	public void setTarotname(String tarotname) {
		this.tarotname = tarotname;
	}
}
