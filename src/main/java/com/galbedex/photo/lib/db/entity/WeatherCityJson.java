/*
 * Maps one saved city to the Room table weather_city_json: codes, ids, a short name, weather text
 * and image, a hot flag and a sort value. Room stores the fields not marked @Ignore, including the
 * public img field. area, fullName, isSelected and location live only in memory, so after a reload
 * they are null or false and must be filled in again.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "weather_city_json")
public class WeatherCityJson {
	/**
	 * Boxed Long with autoGenerate, so inserting with localId null lets SQLite assign the key,
	 * separate from the city ids below.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long localId;           //主键id
	private String namecode;        //城市code码
	/**
	 * id and idX are both primitive longs, so an unset value reads as 0; the class keeps them
	 * independent and never copies one into the other.
	 */
	private long id;                //城市id
	private long idX;               //城市id
	private String name;            //城市名  短
	@Ignore
	private String area;            //城市名
	@Ignore
	private String fullName;        //城市名 全
	@Ignore
	private boolean isSelected;     //选中
	public String img;              //天气图片
	private String wd;              //温度
	private String tq;              //天气
	private int ishot;              //是否热门
	@Ignore
	private SmLocationJson location; 	//定位数据
	private int sort;               //排序

	public String getArea() {
		return area;
	}

	public String getFullName() {
		return fullName;
	}

	public long getId() {
		return id;
	}

	public long getIdX() {
		return idX;
	}

	public String getImg() {
		return img;
	}

	public int getIshot() {
		return ishot;
	}

	public Long getLocalId() {
		return localId;
	}

	public SmLocationJson getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public String getNamecode() {
		return namecode;
	}

	public int getSort() {
		return sort;
	}

	public String getTq() {
		return tq;
	}

	public String getWd() {
		return wd;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdX(long idX) {
		this.idX = idX;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIshot(int ishot) {
		this.ishot = ishot;
	}

	public void setLocalId(Long localId) {
		this.localId = localId;
	}

	public void setLocation(SmLocationJson location) {
		this.location = location;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNamecode(String namecode) {
		this.namecode = namecode;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setTq(String tq) {
		this.tq = tq;
	}

	public void setWd(String wd) {
		this.wd = wd;
	}
}
