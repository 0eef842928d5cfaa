/*
 * Holds one question type entry: its id and name, a description and two image strings.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the JVM computes one from the class shape, so adding or
 * removing a field makes older serialized instances unreadable.
 */
public class MainAskTypeJson implements Serializable {
	private String bimg;
	private String description;
	private String simg;
	/**
	 * A boxed Integer, so it is null until set.
	 */
	private Integer smaskquestiontypeid;
	private String smaskquestiontypename;

	public String getBimg() {
		return bimg;
	}

	public String getDescription() {
		return description;
	}

	public String getSimg() {
		return simg;
	}

	public Integer getSmaskquestiontypeid() {
		return smaskquestiontypeid;
	}

	public String getSmaskquestiontypename() {
		return smaskquestiontypename;
	}

	public void setBimg(String bimg) {
		this.bimg = bimg;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setSimg(String simg) {
		this.simg = simg;
	}

	public void setSmaskquestiontypeid(Integer smaskquestiontypeid) {
		this.smaskquestiontypeid = smaskquestiontypeid;
	}

	public void setSmaskquestiontypename(String smaskquestiontypename) {
		this.smaskquestiontypename = smaskquestiontypename;
	}

}
