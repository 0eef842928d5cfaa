/*
 * A Room entity stored in table_main_scheduling, with one row for each day's scheduling summary.
 * Room persists the string date, dayNum, listStr, longDate, moon and title columns, but skips the
 * event list. Callers must convert that list to and from listStr themselves, and nothing here
 * keeps the two in sync.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "table_main_scheduling")
public class MainSchedulingBean {
	private String date;
	private String dayNum;
	@Ignore
	List<CalendarEvent> list;
	private String listStr;
	/**
	 * A boxed Long with autoGenerate. Inserting with null lets Room assign the key, while a set
	 * value is inserted as given.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long localId;
	/**
	 * A primitive that reads 0 when never set. It is stored beside the string date, and nothing
	 * here checks that they match.
	 */
	private long longDate;
	private String moon;
	private String title;

	public String getDate() {
		return date;
	}

	public String getDayNum() {
		return dayNum;
	}

	public List<CalendarEvent> getList() {
		return list;
	}

	public String getListStr() {
		return listStr;
	}

	public Long getLocalId() {
		return localId;
	}

	public long getLongDate() {
		return longDate;
	}

	public String getMoon() {
		return moon;
	}

	public String getTitle() {
		return title;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDayNum(String dayNum) {
		this.dayNum = dayNum;
	}

	public void setList(List<CalendarEvent> list) {
		this.list = list;
	}

	public void setListStr(String listStr) {
		this.listStr = listStr;
	}

	public void setLocalId(Long localId) {
		this.localId = localId;
	}

	public void setLongDate(long longDate) {
		this.longDate = longDate;
	}

	public void setMoon(String moon) {
		this.moon = moon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
