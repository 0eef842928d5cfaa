/*
 * Holds one exam question as plain data: its own id, the exam it belongs to, a display order, a
 * kind code, its text, a creation time and its list of ExamTopicOption answers. Fields are set
 * either all at once through the full constructor or one by one through setters after the
 * no-argument constructor. It implements Serializable, so serializing a topic also writes its
 * option list, and that list and every option in it must be serializable too.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ExamTopic implements Serializable {
	
	/**
	 * A fixed serialVersionUID lets objects written before a compatible class change still be read
	 * back; changing this number makes older serialized topics fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 548884036824578882L;
	/**
	 * The ids are primitive int, so an unset id reads as 0, not null as in ExamTopicOption.
	 */
	private int examtopicid;
	private int examid;
	/**显示排序*/
	private int number;
	/**类型*/
	private int kind;
	/**内容*/
	private String content;
	private Date createtime;
	/**
	 * Stays null until set.
	 */
	private List<ExamTopicOption> examTopicOptions;
	
	public ExamTopic() {
		super();
	}
	public String getContent() {
		return content;
	}
	public Date getCreatetime() {
		return createtime;
	}
	/**
	 * Returns the stored list itself, so a caller that adds or removes options changes this topic.
	 */
	public List<ExamTopicOption> getExamTopicOptions() {
		return examTopicOptions;
	}
	public int getExamid() {
		return examid;
	}
	public int getExamtopicid() {
		return examtopicid;
	}
	/**类型*/
	public int getKind() {
		return kind;
	}
	/**显示排序*/
	public int getNumber() {
		return number;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setExamTopicOptions(List<ExamTopicOption> examTopicOptions) {
		this.examTopicOptions = examTopicOptions;
	}
	public void setExamid(int examid) {
		this.examid = examid;
	}
	public void setExamtopicid(int examtopicid) {
		this.examtopicid = examtopicid;
	}
	/**类型*/
	public void setKind(int kind) {
		this.kind = kind;
	}
	/**显示排序*/
	public void setNumber(int number) {
		this.number = number;
	}
	/**
	 * The first four parameters are all int, so passing them in the wrong order still compiles.
	 */
	public ExamTopic(int examtopicid, int examid, int number, int kind, String content, Date createtime,
			List<ExamTopicOption> examTopicOptions) {
		super();
		this.examtopicid = examtopicid;
		this.examid = examid;
		this.number = number;
		this.kind = kind;
		this.content = content;
		this.createtime = createtime;
		this.examTopicOptions = examTopicOptions;
	}
	
}
