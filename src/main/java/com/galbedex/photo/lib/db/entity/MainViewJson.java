/*
 * Bundles the data for one home screen load into a single object. It holds adverts and an advert
 * count, the current date, a fortune item, the almanac, goods and shop nodes, history and news
 * nodes, HuangLiJson and HolidayDay data, info tabs, the scheduling and tianxiang event lists, a
 * top advert and the weather. It has no logic: each setter stores the reference it is given and
 * each getter returns that same reference, so callers share and can change the nested objects.
 */
package com.galbedex.photo.lib.db.entity;

import java.util.Date;
import java.util.List;

public class MainViewJson {
	private SmAdvertMainJson advert;

	/**
	 * A boxed Integer that is null until set, so unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer advertnum;

	/**
	 * The Date is mutable and shared by reference, so changing the returned object changes this
	 * value.
	 */
	private Date currentDate;

	private MainHxFortuneItem fatenode;

	// 今日佛历
	private FoAlmanacJson fo;

	/**
	 * goodsnode and shopnode have the same type, and so do historynode and newsnode. Only the
	 * field name separates them, so a swapped setter still compiles.
	 */
	private MainHomeShop goodsnode;

	private NewsNode historynode;

	private HuangLiJson hldata;

	private HolidayDay holiday;

	private NewsNode newsnode;

	private List<MainViewInfoTabJson> newtypes;

	/**
	 * Both event lists are List<CalendarEvent> and are held by reference.
	 */
	private List<CalendarEvent> scheduling;

	private MainHomeShop shopnode;

	private List<CalendarEvent> tianxiang;

	/**
	 * The top advert uses SmAdvert, while advert uses SmAdvertMainJson, so the two are not
	 * interchangeable.
	 */
	private SmAdvert topadvert;

	private MainViewWeatherJson weather;

	public SmAdvertMainJson getAdvert() {
		return advert;
	}

	public Integer getAdvertnum() {
		return advertnum;
	}

	public Date getCurrentDate() {
		return currentDate;
	}

	public MainHxFortuneItem getFatenode() {
		return fatenode;
	}

	public FoAlmanacJson getFo() {
		return fo;
	}

	public MainHomeShop getGoodsnode() {
		return goodsnode;
	}

	public NewsNode getHistorynode() {
		return historynode;
	}

	public HuangLiJson getHldata() {
		return hldata;
	}

	public HolidayDay getHoliday() {
		return holiday;
	}

	public NewsNode getNewsnode() {
		return newsnode;
	}

	public List<MainViewInfoTabJson> getNewtypes() {
		return newtypes;
	}

	public List<CalendarEvent> getScheduling() {
		return scheduling;
	}

	public MainHomeShop getShopnode() {
		return shopnode;
	}

	public List<CalendarEvent> getTianxiang() {
		return tianxiang;
	}

	public SmAdvert getTopadvert() {
		return topadvert;
	}

	public MainViewWeatherJson getWeather() {
		return weather;
	}

	public void setAdvert(SmAdvertMainJson advert) {
		this.advert = advert;
	}

	public void setAdvertnum(Integer advertnum) {
		this.advertnum = advertnum;
	}

	public void setCurrentDate(Date currentDate) {
		this.currentDate = currentDate;
	}

	public void setFatenode(MainHxFortuneItem fatenode) {
		this.fatenode = fatenode;
	}

	public void setFo(FoAlmanacJson fo) {
		this.fo = fo;
	}

	public void setGoodsnode(MainHomeShop goodsnode) {
		this.goodsnode = goodsnode;
	}

	public void setHistorynode(NewsNode historynode) {
		this.historynode = historynode;
	}

	public void setHldata(HuangLiJson hldata) {
		this.hldata = hldata;
	}

	public void setHoliday(HolidayDay holiday) {
		this.holiday = holiday;
	}

	public void setNewsnode(NewsNode newsnode) {
		this.newsnode = newsnode;
	}

	public void setNewtypes(List<MainViewInfoTabJson> newtypes) {
		this.newtypes = newtypes;
	}

	public void setScheduling(List<CalendarEvent> scheduling) {
		this.scheduling = scheduling;
	}

	public void setShopnode(MainHomeShop shopnode) {
		this.shopnode = shopnode;
	}

	public void setTianxiang(List<CalendarEvent> tianxiang) {
		this.tianxiang = tianxiang;
	}

	public void setTopadvert(SmAdvert topadvert) {
		this.topadvert = topadvert;
	}

	public void setWeather(MainViewWeatherJson weather) {
		this.weather = weather;
	}

}
