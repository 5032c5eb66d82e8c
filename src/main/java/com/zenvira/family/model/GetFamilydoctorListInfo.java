/*
 * Holds one entry in a doctor list. It has the same ids, text, dates, images, dialog type and
 * delete flag as the dialog entry holder, plus a kefuImage field. Unlike that holder, IMAGE2 here
 * is a String and DoctorName is an Object, so code that moves data between the two types must
 * convert those fields. Accessors store and return values directly.
 */
package com.zenvira.family.model;

public class GetFamilydoctorListInfo {

	private int RowID;
	private int ID;
	private int QUESTION_ID;
	private int TYPE_ID;
	private int COMMONUSER_ID;
	private int DOCTOR_ID;
	private String CONSULTATION_TEXT;
	/**
	 * As in the dialog holder, dialog_datetime and DIALOG_DATE are unrelated fields; setting one
	 * leaves the other unchanged.
	 */
	private String dialog_datetime;
	private String DIALOG_DATE;
	private String IMAGE1;
	private String IMAGE2;
	private int DIALOG_TYPE;
	/**
	 * IsDelete is stored as given; nothing in this class excludes entries where it is set.
	 */
	private int IsDelete;
	/**
	 * DoctorName is typed Object, so reading it as a name means checking or converting its runtime
	 * type first; a missing value reads as null.
	 */
	private Object DoctorName;
	private String UserImage;
	private String kefuImage;

	public String getKefuImage() {
		return this.kefuImage;
	}

	public String getDialog_datetime() {
		return dialog_datetime;
	}

	public void setDialog_datetime(String dialog_datetime) {
		this.dialog_datetime = dialog_datetime;
	}

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int rowID) {
		RowID = rowID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getQUESTION_ID() {
		return QUESTION_ID;
	}

	public void setQUESTION_ID(int qUESTION_ID) {
		QUESTION_ID = qUESTION_ID;
	}

	public int getTYPE_ID() {
		return TYPE_ID;
	}

	public void setTYPE_ID(int tYPE_ID) {
		TYPE_ID = tYPE_ID;
	}

	public int getCOMMONUSER_ID() {
		return COMMONUSER_ID;
	}

	public void setCOMMONUSER_ID(int cOMMONUSER_ID) {
		COMMONUSER_ID = cOMMONUSER_ID;
	}

	public int getDOCTOR_ID() {
		return DOCTOR_ID;
	}

	public void setDOCTOR_ID(int dOCTOR_ID) {
		DOCTOR_ID = dOCTOR_ID;
	}

	public String getCONSULTATION_TEXT() {
		return CONSULTATION_TEXT;
	}

	public void setCONSULTATION_TEXT(String cONSULTATION_TEXT) {
		CONSULTATION_TEXT = cONSULTATION_TEXT;
	}

	public String getDIALOG_DATE() {
		return DIALOG_DATE;
	}

	public void setDIALOG_DATE(String dIALOG_DATE) {
		DIALOG_DATE = dIALOG_DATE;
	}

	public String getIMAGE1() {
		return IMAGE1;
	}

	public void setIMAGE1(String iMAGE1) {
		IMAGE1 = iMAGE1;
	}

	public String getIMAGE2() {
		return IMAGE2;
	}

	public void setIMAGE2(String iMAGE2) {
		IMAGE2 = iMAGE2;
	}

	public int getDIALOG_TYPE() {
		return DIALOG_TYPE;
	}

	public void setDIALOG_TYPE(int dIALOG_TYPE) {
		DIALOG_TYPE = dIALOG_TYPE;
	}

	public int getIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}

	public Object getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(Object doctorName) {
		DoctorName = doctorName;
	}

	public String getUserImage() {
		return UserImage;
	}

	public void setUserImage(String userImage) {
		UserImage = userImage;
	}

}
