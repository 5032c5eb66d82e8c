/*
 * Holds one conversation summary between a baby's record and a doctor: who is talking, the
 * doctor's title and department, the latest message with its time, a status code and an unread
 * flag. Every setter returns the same instance, so calls can be chained; for example, new
 * TalkInfo().setUserId(7).setDoctorId(3).setUnread(true) yields one object with all three values
 * set. Unlike the other message classes here, it does not implement Serializable.
 */
package com.zenvira.family.model.impl.news;

public class TalkInfo {

	private int userId;//用户Id
	private int babyId;//宝宝Id
	private String babyName;// 宝宝名字
	private int doctorId;// 医生id
	private String doctorName;
	private int doctorTitleId;//r 职位id
	private String doctorTitle;//r职位名字
	private String department;//科室
	/**
	 * Exposed through isUnread() and setUnread(), not through a getIsUnread method, and false
	 * until it is set.
	 */
	private boolean isUnread;

	private String lastMsg;//最近一次消息
	private long lastTime;//最近消息时间
	/**
	 * A plain int code that this class gives no meaning to; it stays 0 until it is set.
	 */
	private int status;

	public int getUserId() {
		return userId;
	}

	public TalkInfo setUserId(int userId) {
		this.userId = userId;
		return this;
	}

	public int getBabyId() {
		return babyId;
	}

	public TalkInfo setBabyId(int babyId) {
		this.babyId = babyId;
		return this;
	}

	public String getBabyName() {
		return babyName;
	}

	public TalkInfo setBabyName(String babyName) {
		this.babyName = babyName;
		return this;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public TalkInfo setDoctorId(int doctorId) {
		this.doctorId = doctorId;
		return this;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public TalkInfo setDoctorName(String doctorName) {
		this.doctorName = doctorName;
		return this;
	}

	public int getDoctorTitleId() {
		return doctorTitleId;
	}

	public TalkInfo setDoctorTitleId(int doctorTitleId) {
		this.doctorTitleId = doctorTitleId;
		return this;
	}

	public String getDoctorTitle() {
		return doctorTitle;
	}

	public TalkInfo setDoctorTitle(String doctorTitle) {
		this.doctorTitle = doctorTitle;
		return this;
	}

	public String getDepartment() {
		return department;
	}

	public TalkInfo setDepartment(String department) {
		this.department = department;
		return this;
	}

	public long getLastTime() {
		return lastTime;
	}

	public TalkInfo setLastTime(long lastTime) {
		this.lastTime = lastTime;
		return this;
	}

	public String getLastMsg() {
		return lastMsg;
	}

	public TalkInfo setLastMsg(String lastMsg) {
		this.lastMsg = lastMsg;
		return this;
	}

	public int getStatus() {
		return status;
	}

	public TalkInfo setStatus(int status) {
		this.status = status;
		return this;
	}

	public boolean isUnread() {
		return isUnread;
	}

	/**
	 * Returns this like the other setters, so it can end or continue a chain.
	 */
	public TalkInfo setUnread(boolean isUnread) {
		this.isUnread = isUnread;
		return this;
	}

}
