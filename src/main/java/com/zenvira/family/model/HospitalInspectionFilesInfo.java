/*
 * Carries one inspection file record as an int id and six Strings, each behind a plain getter and
 * setter with no checks. InspectTime is text the class never parses, so callers must convert it
 * before ordering records by time. Every field is a String or int, so default Java serialization
 * writes the whole record.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class HospitalInspectionFilesInfo implements Serializable {

	private int id;
	private String ym;
	private String PacsContent;
	private String UserName;
	private String HName;
	private String CHILD_NAME;
	private String InspectTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getYm() {
		return ym;
	}

	public void setYm(String ym) {
		this.ym = ym;
	}

	public String getPacsContent() {
		return PacsContent;
	}

	public void setPacsContent(String pacsContent) {
		PacsContent = pacsContent;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getHName() {
		return HName;
	}

	public void setHName(String hName) {
		HName = hName;
	}

	public String getCHILD_NAME() {
		return CHILD_NAME;
	}

	public void setCHILD_NAME(String cHILD_NAME) {
		CHILD_NAME = cHILD_NAME;
	}

	public String getInspectTime() {
		return InspectTime;
	}

	public void setInspectTime(String inspectTime) {
		InspectTime = inspectTime;
	}
	

}
