/*
 * Holds one answer option of an exam question: links to its question and exam, a display order, a
 * byname, text, a jump value, a score, a decisive flag and a creation time. Every numeric field is
 * a boxed Integer, so any of them can be null. A null is what a value never set through a setter
 * or the constructor reads as, and unboxing it into an int throws NullPointerException. Like
 * ExamTopic it is Serializable with a fixed serialVersionUID, so options can travel inside a
 * serialized topic's list.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;
import java.util.Date;

public class ExamTopicOption implements Serializable {
	
	/**
	 * Changing this number makes previously serialized options unreadable.
	 */
	private static final long serialVersionUID = 5790618103518841470L;
	private Integer examtopicoptionid;
	/**问题ID*/
	private Integer examtopicid;
	/**
	 * The option carries the exam id as well as the question id. Nothing here checks that the two
	 * match the owning ExamTopic's ids.
	 */
	private Integer examid;
	/**显示排序*/
	private Integer number;
	private String byname ;
	/**内容*/
	private String content;
	/**跳转*/
	private String jump;
	/**分数*/
	private Integer mark;
	/**是否判定*/
	private Integer isdecisive;
	private Date createtime;
	public ExamTopicOption() {
		super();
	}
	
	public String getByname() {
		return byname;
	}

	public String getContent() {
		return content;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public Integer getExamid() {
		return examid;
	}
	/**问题ID*/
	public Integer getExamtopicid() {
		return examtopicid;
	}
	public Integer getExamtopicoptionid() {
		return examtopicoptionid;
	}
	/**是否判定*/
	public Integer getIsdecisive() {
		return isdecisive;
	}
	/**跳转*/
	public String getJump() {
		return jump;
	}
	/**分数*/
	public Integer getMark() {
		// Returns null when no score was set. Summing marks into an int would then throw
		// NullPointerException.
		return mark;
	}
	/**显示排序*/
	public Integer getNumber() {
		return number;
	}
	public void setByname(String byname) {
		this.byname = byname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setExamid(Integer examid) {
		this.examid = examid;
	}
	/**问题ID*/
	public void setExamtopicid(Integer examtopicid) {
		this.examtopicid = examtopicid;
	}
	public void setExamtopicoptionid(Integer examtopicoptionid) {
		this.examtopicoptionid = examtopicoptionid;
	}
	/**是否判定*/
	public void setIsdecisive(Integer isdecisive) {
		this.isdecisive = isdecisive;
	}
	/**跳转*/
	public void setJump(String jump) {
		this.jump = jump;
	}
	/**分数*/
	public void setMark(Integer mark) {
		this.mark = mark;
	}
	/**显示排序*/
	public void setNumber(Integer number) {
		this.number = number;
	}
	/**
	 * The first four parameters are all Integer and the next three are all String, so swapping
	 * arguments inside either group still compiles.
	 */
	public ExamTopicOption(Integer examtopicoptionid, Integer examtopicid, Integer examid, Integer number,
			String byname, String content, String jump, Integer mark, Integer isdecisive, Date createtime) {
		super();
		this.examtopicoptionid = examtopicoptionid;
		this.examtopicid = examtopicid;
		this.examid = examid;
		this.number = number;
		this.byname = byname;
		this.content = content;
		this.jump = jump;
		this.mark = mark;
		this.isdecisive = isdecisive;
		this.createtime = createtime;
	}
	
	
}
