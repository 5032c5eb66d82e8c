/*
 * Holds one message alert: a row number, a message id, a title, a subject, a link, a creation time
 * and a client id, each kept as set with no checks and no derived values.
 */
package com.zenvira.family.model;

public class GetMessageAlertList {

	private int RowID;
	private int MID;
	private String Title;
	private String Subject;
	private String Url;
	private String CreateTime;
	/**
	 * ClientID is held as a String, unlike the int RowID and MID, so leading zeros and non-digit
	 * characters are kept exactly as given.
	 */
	private String ClientID;

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int rowID) {
		RowID = rowID;
	}

	public int getMID() {
		return MID;
	}

	public void setMID(int mID) {
		MID = mID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getClientID() {
		return ClientID;
	}

	public void setClientID(String clientID) {
		ClientID = clientID;
	}

}
