/*
 * Holds one record of text, title, image links, a web link and integer codes as a plain mutable
 * bean. It implements Serializable, and every field is a String or Integer, so a whole instance
 * can go through Java object serialization. Each getter returns its field as stored, with no
 * checks or defaults.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

public class Smmaintip implements Serializable {
	private Integer id;
	
	private String content;
	
	private String name;
	
	private String title;
	
	/**
	 * Kept as a String rather than a boolean, so callers compare its text; it is null until set.
	 */
	private String isnew;
	
	private String imgurl;
	
	private String timgurl;
	
	/**
	 * All the Integer fields here are boxed and start as null, so unboxing one that was never set
	 * throws NullPointerException.
	 */
	private Integer kind;
	
	private Integer status;
	
	private Integer mid;
	
	private String weburi;
	
	private Integer questionid;

	public String getContent() {
		return content;
	}

	public Integer getId() {
		return id;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getIsnew() {
		return isnew;
	}

	public Integer getKind() {
		return kind;
	}

	public Integer getMid() {
		return mid;
	}

	public String getName() {
		return name;
	}

	public Integer getQuestionid() {
		return questionid;
	}

	public Integer getStatus() {
		return status;
	}

	public String getTimgurl() {
		return timgurl;
	}

	public String getTitle() {
		return title;
	}

	public String getWeburi() {
		return weburi;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public void setMid(Integer mid) {
		this.mid = mid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuestionid(Integer questionid) {
		this.questionid = questionid;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTimgurl(String timgurl) {
		this.timgurl = timgurl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWeburi(String weburi) {
		this.weburi = weburi;
	}
}
