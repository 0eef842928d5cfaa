package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "holiday_json")
public class HolidayJson {
	private long date;
	private String holiday;
	/**
	 * A null id lets Room generate the key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long id;
	@Ignore
	private boolean isOpen;
	@Ignore
	private int showType;
	private String time;
	private int type;

	/**
	 * @return the date
	 */
	public long getDate() {
		return date;
	}

	/**
	 * @return the holiday
	 */
	public String getHoliday() {
		return holiday;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the showType
	 */
	public int getShowType() {
		return showType;
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return the isOpen
	 */
	public boolean isOpen() {
		// With isOpen and setOpen as accessors, the bean property name is "open", not "isOpen".
		return isOpen;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(long date) {
		this.date = date;
	}

	/**
	 * @param holiday the holiday to set
	 */
	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param isOpen the isOpen to set
	 */
	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	/**
	 * @param showType the showType to set
	 */
	public void setShowType(int showType) {
		this.showType = showType;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

}
