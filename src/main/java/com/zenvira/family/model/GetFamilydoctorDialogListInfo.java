/*
 * Holds one dialog entry: ids for the row, the entry, the question, the type, the user and the
 * doctor, plus the message text, two date fields, two image fields, a dialog type, a delete flag,
 * the doctor's name and the user's image. Setters keep their arguments as given and getters return
 * them, with no checks and no derived values.
 */
package com.zenvira.family.model;

public class GetFamilydoctorDialogListInfo {

	private int RowID;
	private int ID;
	private int QUESTION_ID;
	private int TYPE_ID;
	private int COMMONUSER_ID;
	private int DOCTOR_ID;
	private String CONSULTATION_TEXT;
	/**
	 * dialog_datetime and DIALOG_DATE are two separate String fields with nothing here keeping
	 * them consistent; setting one leaves the other unchanged.
	 */
	private String dialog_datetime;
	private String DIALOG_DATE;
	private String IMAGE1;
	/**
	 * IMAGE2 is typed Object while IMAGE1 is a String, so callers must check its runtime type
	 * before using it as text; it reads null until set.
	 */
	private Object IMAGE2;
	private int DIALOG_TYPE;
	/**
	 * IsDelete is an int stored as given; this class does not filter or hide entries based on it.
	 */
	private int IsDelete;
	private String DoctorName;
	private String UserImage;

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

	public Object getIMAGE2() {
		return IMAGE2;
	}

	public void setIMAGE2(Object iMAGE2) {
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

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getUserImage() {
		return UserImage;
	}

	public void setUserImage(String userImage) {
		UserImage = userImage;
	}

}
