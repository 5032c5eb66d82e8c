/*
 * Serializable, mutable record of one health log entry: who wrote it, its type, content, photo,
 * day number, status and creation time, each reached through its own getter and setter.
 */
package com.zenvira.family.model.base.find;

import java.io.Serializable;

/**
 * 健康日志entity
 */
public class HealthcareLogInfo implements Serializable{

	private String photourl;
	private String LogSourceID;
	private String LogType;
	private String UserID;
	private String LogContent;
	/**
	 * Boxed Long, so an absent creation time can be null rather than 0; callers that unbox it must
	 * check for null first.
	 */
	private Long CreateTime;
	private String dlID;
	/**
	 * Primitive ints default to 0 when unset, so a stored 0 cannot be told apart from a missing
	 * value.
	 */
	private int DayNum;
	private int LogStatus;
	public Long getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(Long createTime) {
		CreateTime = createTime;
	}

	public String getDlID() {
		return dlID;
	}
	public void setDlID(String dlID) {
		this.dlID = dlID;
	}
	public int getLogStatus() {
		return LogStatus;
	}
	public void setLogStatus(int logStatus) {
		LogStatus = logStatus;
	}
	public int getDayNum() {
		return DayNum;
	}
	public void setDayNum(int dayNum) {
		DayNum = dayNum;
	}
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public String getLogContent() {
		return LogContent;
	}
	public void setLogContent(String logContent) {
		LogContent = logContent;
	}
	public String getLogType() {
		return LogType;
	}
	public void setLogType(String logType) {
		LogType = logType;
	}
	public String getPhotourl() {
		return photourl;
	}
	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}
	
}
