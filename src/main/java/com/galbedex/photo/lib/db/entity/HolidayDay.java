package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "db_holiday_json")
public class HolidayDay {
	private String editTime;
	/**
	 * Not a column. After Room loads a row this list is null until a caller sets it.
	 */
	@Ignore
	private List<HolidayItem> holidays;
	/**
	 * Stored form of holidays. Neither setter updates the other field, so keeping the two in step
	 * is up to callers.
	 */
	private String holidaysJson;
	/**
	 * Boxed Long so that a null id means the row is unsaved; Room then assigns a new key on
	 * insert.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long id;
	private String time;
	/**
	 * Primitive, so a row saved without setting it stores 0.
	 */
	private long timeLong;

	/**
	 * @return the editTime
	 */
	public String getEditTime() {
		return editTime;
	}

	/**
	 * @return the holidays
	 */
	public List<HolidayItem> getHolidays() {
		return holidays;
	}

	/**
	 * @return the holidaysJson
	 */
	public String getHolidaysJson() {
		return holidaysJson;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @return the timeLong
	 */
	public long getTimeLong() {
		return timeLong;
	}

	/**
	 * @param editTime the editTime to set
	 */
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	/**
	 * @param holidays the holidays to set
	 */
	public void setHolidays(List<HolidayItem> holidays) {
		this.holidays = holidays;
	}

	/**
	 * @param holidaysJson the holidaysJson to set
	 */
	public void setHolidaysJson(String holidaysJson) {
		this.holidaysJson = holidaysJson;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @param timeLong the timeLong to set
	 */
	public void setTimeLong(long timeLong) {
		this.timeLong = timeLong;
	}

	/**
	 * Static nested class, so it can be created without a HolidayDay; MainScheluesJson holds these
	 * items directly.
	 */
	public static class HolidayItem {
		private String calendarTip;
		private String content;
		private int dayIndex;
		private String img;
		private String lunarTime;
		private String name;
		private int priority;
		// 三伏索引值
		private int sanFuIndex;
		private String startTime;
		private String time;
		private int type;
		// 九九索引值
		private int jiuIndex=-1;

		/**
		 * @return the calendarTip
		 */
		public String getCalendarTip() {
			return calendarTip;
		}

		/**
		 * @return the content
		 */
		public String getContent() {
			return content;
		}

		/**
		 * @return the dayIndex
		 */
		public int getDayIndex() {
			return dayIndex;
		}

		/**
		 * @return the img
		 */
		public String getImg() {
			return img;
		}

		/**
		 * @return the jiuIndex
		 */
		public int getJiuIndex() {
			// Returns -1 unless the field was set, because of its initializer. getSanFuIndex has
			// no such default and returns 0 when unset, which cannot be told apart from a real 0.
			return jiuIndex;
		}

		/**
		 * @return the lunarTime
		 */
		public String getLunarTime() {
			return lunarTime;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @return the priority
		 */
		public int getPriority() {
			return priority;
		}

		/**
		 * @return the sanFuIndex
		 */
		public int getSanFuIndex() {
			return sanFuIndex;
		}

		/**
		 * @return the startTime
		 */
		public String getStartTime() {
			return startTime;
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
		 * @param calendarTip the calendarTip to set
		 */
		public void setCalendarTip(String calendarTip) {
			this.calendarTip = calendarTip;
		}

		/**
		 * @param content the content to set
		 */
		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * @param dayIndex the dayIndex to set
		 */
		public void setDayIndex(int dayIndex) {
			this.dayIndex = dayIndex;
		}

		/**
		 * @param img the img to set
		 */
		public void setImg(String img) {
			this.img = img;
		}

		/**
		 * @param jiuIndex the jiuIndex to set
		 */
		public void setJiuIndex(int jiuIndex) {
			this.jiuIndex = jiuIndex;
		}

		/**
		 * @param lunarTime the lunarTime to set
		 */
		public void setLunarTime(String lunarTime) {
			this.lunarTime = lunarTime;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @param priority the priority to set
		 */
		public void setPriority(int priority) {
			this.priority = priority;
		}

		/**
		 * @param sanFuIndex the sanFuIndex to set
		 */
		public void setSanFuIndex(int sanFuIndex) {
			this.sanFuIndex = sanFuIndex;
		}

		/**
		 * @param startTime the startTime to set
		 */
		public void setStartTime(String startTime) {
			this.startTime = startTime;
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
}
