/*
 * Holds weather data as a plain mutable bean: scalar text and numeric values, plus nested lists of
 * WeatherAirJson entries (wltqlist), Weather entries (nearweather), WeatherWarmJson entries
 * (weawarmlist) and a grid of strings (hourtqJson). It has no Room annotations, so it is not a
 * table. Every getter returns its field as stored, and list getters hand back the list object
 * itself, so changing it changes this instance. Unset reference fields stay null and unset ints
 * stay 0, except the three time strings of Weather, which start as "".
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

public class WeatherJson {
	private int id;
	private String time;
	/**
	 * wd and id are primitive ints defaulting to 0, while lowWea and heightWea are boxed Integers
	 * that stay null until set, so only the latter can signal a missing value.
	 */
	private int wd;
	private String shzs;
	private String sd;
	private String tq;
	private String color;
	private String fj;
	private String wltq; //下拉展示出来的预报天气数据
	/**
	 * sentem, img and imgbg are public and also have getters and setters; both routes read and
	 * write the same field.
	 */
	public String sentem;
	public String img;
	public String imgbg;
	private String rlsj;//日落时间
	private String rcsj;//日出时间
	private String area;
	private String ld;//紫外线
	private String areanum;
	private String wdqj;//温度区间
	/**
	 * hourtq is a single String and hourtqJson a separate List<List<String>>; setting one does not
	 * update the other.
	 */
	private String hourtq;
	private List<WeatherAirJson> wltqlist;
	private String kq;
	private List<Weather> nearweather;
	private List<WeatherWarmJson> weawarmlist;
	private Integer lowWea;  //最低温度
	private Integer heightWea;  //最高温度
	/**
	 * Each inner list is one row of strings; nothing here checks that rows have equal length.
	 */
	private List<List<String>> hourtqJson;

	private String updatetime;//时间



	/**
	 * Nested static type for entries of nearweather; it keeps every value as a String, including
	 * temp and wind_level, so formatting and parsing are the caller's job.
	 */
	public static class Weather {
		private String weather;         //天气情况
		private String wind;            //风
		private String wind_level;      //风级
		private String temp;            //温度
		/**
		 * timeSub1, timeSub2 and time start as empty strings, so their getters return "" rather
		 * than null unless a setter stores null.
		 */
		private String timeSub1 = "";        //时间
		private String timeSub2 = "";        //时间
		private String time = "";        //时间
		private String weatherImage;    //天气图片
		private String weatherIcon;     //天气Icon

		public String getTemp() {
			return temp;
		}
		public String getTime() {
			return time;
		}
		public String getTimeSub1() {
			return timeSub1;
		}
		public String getTimeSub2() {
			return timeSub2;
		}
		public String getWeather() {
			return weather;
		}
		public String getWeatherIcon() {
			return weatherIcon;
		}
		public String getWeatherImage() {
			return weatherImage;
		}
		public String getWind() {
			return wind;
		}
		public String getWind_level() {
			return wind_level;
		}
		public void setTemp(String temp) {
			this.temp = temp;
		}
		public void setTime(String time) {
			this.time = time;
		}
		public void setTimeSub1(String timeSub1) {
			this.timeSub1 = timeSub1;
		}
		public void setTimeSub2(String timeSub2) {
			this.timeSub2 = timeSub2;
		}
		public void setWeather(String weather) {
			this.weather = weather;
		}
		public void setWeatherIcon(String weatherIcon) {
			this.weatherIcon = weatherIcon;
		}
		public void setWeatherImage(String weatherImage) {
			this.weatherImage = weatherImage;
		}
		public void setWind(String wind) {
			this.wind = wind;
		}
		public void setWind_level(String wind_level) {
			this.wind_level = wind_level;
		}
	}
	public String getArea() {
		return area;
	}
	public String getAreanum() {
		return areanum;
	}

	public String getColor() {
		return color;
	}
	public String getFj() {
		return fj;
	}
	public Integer getHeightWea() {
		return heightWea;
	}
	public String getHourtq() {
		return hourtq;
	}
	public List<List<String>> getHourtqJson() {
		return hourtqJson;
	}
	public int getId() {
		return id;
	}



	public String getImg() {
		return img;
	}
	public String getImgbg() {
		return imgbg;
	}


	public String getKq() {
		return kq;
	}
	public String getLd() {
		return ld;
	}
	public Integer getLowWea() {
		return lowWea;
	}
	/**
	 * Returns the stored list itself, or null if never set; callers iterate it without a copy.
	 */
	public List<Weather> getNearweather() {
		return nearweather;
	}
	public String getRcsj() {
		return rcsj;
	}
	public String getRlsj() {
		return rlsj;
	}
	public String getSd() {
		return sd;
	}
	public String getSentem() {
		return sentem;
	}
	public String getShzs() {
		return shzs;
	}
	public String getTime() {
		return time;
	}
	public String getTq() {
		return tq;
	}
	public String getUpdatetime() {
		return updatetime;
	}
	public int getWd() {
		return wd;
	}
	public String getWdqj() {
		return wdqj;
	}
	public List<WeatherWarmJson> getWeawarmlist() {
		return weawarmlist;
	}
	public String getWltq() {
		return wltq;
	}

	/**
	 * Same as the other list getters: the caller gets this object's own list, or null.
	 */
	public List<WeatherAirJson> getWltqlist() {
		return wltqlist;
	}


	public void setArea(String area) {
		this.area = area;
	}

	public void setAreanum(String areanum) {
		this.areanum = areanum;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}

	public void setHeightWea(Integer heightWea) {
		this.heightWea = heightWea;
	}

	public void setHourtq(String hourtq) {
		this.hourtq = hourtq;
	}

	public void setHourtqJson(List<List<String>> hourtqJson) {
		this.hourtqJson = hourtqJson;
	}

	public void setId(int id) {
		this.id = id;
	}




	public void setImg(String img) {
		this.img = img;
	}

	public void setImgbg(String imgbg) {
		this.imgbg = imgbg;
	}

	public void setKq(String kq) {
		this.kq = kq;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public void setLowWea(Integer lowWea) {
		this.lowWea = lowWea;
	}

	public void setNearweather(List<Weather> nearweather) {
		this.nearweather = nearweather;
	}

	public void setRcsj(String rcsj) {
		this.rcsj = rcsj;
	}

	public void setRlsj(String rlsj) {
		this.rlsj = rlsj;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setSentem(String sentem) {
		this.sentem = sentem;
	}

	public void setShzs(String shzs) {
		this.shzs = shzs;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTq(String tq) {
		this.tq = tq;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public void setWd(int wd) {
		this.wd = wd;
	}

	public void setWdqj(String wdqj) {
		this.wdqj = wdqj;
	}

	public void setWeawarmlist(List<WeatherWarmJson> weawarmlist) {
		this.weawarmlist = weawarmlist;
	}

	public void setWltq(String wltq) {
		this.wltq = wltq;
	}

	public void setWltqlist(List<WeatherAirJson> wltqlist) {
		this.wltqlist = wltqlist;
	}

}
