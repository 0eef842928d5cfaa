/*
 * Gathers the parts of one weather detail screen into a single object. It holds air quality, a
 * living list, the 24-hour data for today and for tomorrow, today's weather, ads, a video, the
 * w14d list, a YellowMainJson block and a ZyLineKind4 block. It has no explicit constructor and no
 * logic, so every field is null until its setter runs, and each getter returns the stored
 * reference unchanged. HjMainVideo is an inner class that is not static, so each video instance is
 * tied to an enclosing HJWeatherDetailJson and is created as outer.new HjMainVideo().
 */
package com.galbedex.photo.lib.db.entity;

import java.util.List;

public class HJWeatherDetailJson {
	private HjAqinode aqinode;
	private List<ZyLineKind3> livingnode;
	/**
	 * Today and tomorrow use the same type, so only the field tells them apart, and swapping the
	 * two setters compiles silently.
	 */
	private HjWeather24Hour today24hour;
	private WeatherJson todaywea;
	private HjWeather24Hour tomorrow24hour;
	/**
	 * The lists are held by reference, so changes made to a returned list show up here.
	 */
	private List<WeatherAd> twoAd;
	private HjMainVideo videonode;
	private List<ZySingleWeather> w14d;
	private YellowMainJson yellowMainJson;
	private ZyLineKind4 zyLineKind4;
	public HjAqinode getAqinode() {
		return aqinode;
	}
	public List<ZyLineKind3> getLivingnode() {
		return livingnode;
	}
	public HjWeather24Hour getToday24hour() {
		return today24hour;
	}
	public WeatherJson getTodaywea() {
		return todaywea;
	}
	public HjWeather24Hour getTomorrow24hour() {
		return tomorrow24hour;
	}
	public List<WeatherAd> getTwoAd() {
		return twoAd;
	}
	
	public HjMainVideo getVideonode() {
		return videonode;
	}
	public List<ZySingleWeather> getW14d() {
		return w14d;
	}
	public YellowMainJson getYellowMainJson() {
		return yellowMainJson;
	}
	public ZyLineKind4 getZyLineKind4() {
		return zyLineKind4;
	}
	public void setAqinode(HjAqinode aqinode) {
		this.aqinode = aqinode;
	}
	public void setLivingnode(List<ZyLineKind3> livingnode) {
		this.livingnode = livingnode;
	}
	public void setToday24hour(HjWeather24Hour today24hour) {
		this.today24hour = today24hour;
	}
	public void setTodaywea(WeatherJson todaywea) {
		this.todaywea = todaywea;
	}
	public void setTomorrow24hour(HjWeather24Hour tomorrow24hour) {
		this.tomorrow24hour = tomorrow24hour;
	}
	public void setTwoAd(List<WeatherAd> twoAd) {
		this.twoAd = twoAd;
	}
	
	public void setVideonode(HjMainVideo videonode) {
		this.videonode = videonode;
	}
	public void setW14d(List<ZySingleWeather> w14d) {
		this.w14d = w14d;
	}
	public void setYellowMainJson(YellowMainJson yellowMainJson) {
		this.yellowMainJson = yellowMainJson;
	}
	public void setZyLineKind4(ZyLineKind4 zyLineKind4) {
		this.zyLineKind4 = zyLineKind4;
	}
	/**
	 * Because it is not static, every instance keeps a hidden reference to its enclosing detail
	 * object, which stays reachable as long as the video does.
	 */
	public class HjMainVideo {
		  /**
		   * These fields have no access modifier, so code in this package can read and write them
		   * without going through the getters and setters.
		   */
		  String content;
		  /**
		   * Both time values stay as raw strings; nothing here parses or checks their format.
		   */
		  String createtime;
		  /**
		   * This is a primitive int, so it reads 0 when never set, while the String fields read
		   * null.
		   */
		  int id;
		  String imgurl;
		  String time;
		  String title;
		  String videourl;
		public String getContent() {
			return content;
		}
		public String getCreatetime() {
			return createtime;
		}
		public int getId() {
			return id;
		}
		public String getImgurl() {
			return imgurl;
		}
		public String getTime() {
			return time;
		}
		public String getTitle() {
			return title;
		}
		public String getVideourl() {
			return videourl;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}
		public void setTime(String time) {
			this.time = time;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setVideourl(String videourl) {
			this.videourl = videourl;
		}
		  
	  }
}
