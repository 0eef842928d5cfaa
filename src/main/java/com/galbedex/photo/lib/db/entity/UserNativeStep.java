/*
 * Maps one row of the Room table user_native_step, holding counts and timestamps for step
 * recording; Room reads and writes the private fields through the matching getters and setters.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 *@描述 本地计步数据表
 */
@Entity(tableName = "user_native_step")
public class UserNativeStep {
	/**
	 * Boxed Long with autoGenerate, so inserting an object whose localId is null lets SQLite
	 * assign the key.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long localId;            //主键
	private String createTime;       //创建时间
	/**
	 * Every numeric column here is a boxed Long and may be null in a row, so readers must check
	 * before unboxing to long.
	 */
	private Long timeLong;           //时间戳
	private String mark;             //备注
	private Long stepCount;          //计步器获取计步
	private Long totalStep;          //总步数
	private Long lastRecordTimeLong;//最后记录时间戳

	public String getCreateTime() {
		return createTime;
	}
	public Long getLastRecordTimeLong() {
		return lastRecordTimeLong;
	}
	public Long getLocalId() {
		return localId;
	}
	public String getMark() {
		return mark;
	}
	public Long getStepCount() {
		return stepCount;
	}
	public Long getTimeLong() {
		return timeLong;
	}
	public Long getTotalStep() {
		return totalStep;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setLastRecordTimeLong(Long lastRecordTimeLong) {
		this.lastRecordTimeLong = lastRecordTimeLong;
	}
	public void setLocalId(Long localId) {
		this.localId = localId;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public void setStepCount(Long stepCount) {
		this.stepCount = stepCount;
	}
	public void setTimeLong(Long timeLong) {
		this.timeLong = timeLong;
	}
	public void setTotalStep(Long totalStep) {
		this.totalStep = totalStep;
	}
}
