/*
 * Holds one record made of a consultation link, create and modify times, an id, a name text and
 * visit text. Each value sits behind a plain getter and setter with no checks.
 */
package com.zenvira.family.model;

public class TherapeuticInfo {

	// -----外键--------
 	private double ConsultationID;
	/**
	 * ModifyTime is an int while CreateTime is text, so the two cannot be compared directly; the
	 * int reads 0 until set.
	 */
	private int ModifyTime;
	private String CreateTime;
	private double uuid;
	private String XiaoBianName;
	private String VisitContent;

	public int getModifyTime() {
		return ModifyTime;
	}
	public void setModifyTime(int modifyTime) {
		ModifyTime = modifyTime;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public double getUuid() {
		return uuid;
	}

	public void setUuid(double uuid) {
		this.uuid = uuid;
	}

	public double getConsultationID() {
		return ConsultationID;
	}

	public void setConsultationID(double consultationID) {
		ConsultationID = consultationID;
	}

	public String getXiaoBianName() {
		return XiaoBianName;
	}

	public void setXiaoBianName(String xiaoBianName) {
		XiaoBianName = xiaoBianName;
	}

	public String getVisitContent() {
		return VisitContent;
	}

	public void setVisitContent(String visitContent) {
		VisitContent = visitContent;
	}

}
