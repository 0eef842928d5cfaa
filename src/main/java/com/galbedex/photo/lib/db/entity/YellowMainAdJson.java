/*
 * Groups two SmAdvert lists, two CalendarAdvert text adverts, a YellowMainJson object and a list
 * of MainFindTest items into one mutable holder with pass-through accessors and no logic.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

public class YellowMainAdJson {
	/**
	 * Any part may be null when not set, and list getters return the stored list itself, not a
	 * copy.
	 */
	private List<SmAdvert> advert1;//广告1
	private CalendarAdvert textadvet1;//广告1
	private List<SmAdvert> advert; //广告2
	private CalendarAdvert textadvet2;//广告2
	private YellowMainJson hl;
	private List<MainFindTest> bottom;  //底部

	public List<SmAdvert> getAdvert() {
		return advert;
	}

	public List<SmAdvert> getAdvert1() {
		return advert1;
	}

	public List<MainFindTest> getBottom() {
		return bottom;
	}

	public YellowMainJson getHl() {
		return hl;
	}

	public CalendarAdvert getTextadvet1() {
		return textadvet1;
	}

	public CalendarAdvert getTextadvet2() {
		return textadvet2;
	}

	public void setAdvert(List<SmAdvert> advert) {
		this.advert = advert;
	}

	public void setAdvert1(List<SmAdvert> advert1) {
		this.advert1 = advert1;
	}

	public void setBottom(List<MainFindTest> bottom) {
		this.bottom = bottom;
	}

	public void setHl(YellowMainJson hl) {
		this.hl = hl;
	}

	public void setTextadvet1(CalendarAdvert textadvet1) {
		this.textadvet1 = textadvet1;
	}

	public void setTextadvet2(CalendarAdvert textadvet2) {
		this.textadvet2 = textadvet2;
	}

}
