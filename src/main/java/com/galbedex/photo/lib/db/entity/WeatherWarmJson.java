/*
 * Holds one weather warning's icon, title, text and level as four String fields with plain getters
 * and setters.
 */
package com.galbedex.photo.lib.db.entity;

/**
 *@描述 天气预警
 */
public class WeatherWarmJson {
	private String img;             //预警图标
	private String zs;              //预警标题
	private String tips;            //预警内容
	/**
	 * Level is a String, so comparing levels means comparing text, not numbers.
	 */
	private String level;           //预警level

	public String getImg() {
		return img;
	}

	public String getLevel() {
		return level;
	}

	public String getTips() {
		return tips;
	}

	public String getZs() {
		return zs;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public void setZs(String zs) {
		this.zs = zs;
	}
}
