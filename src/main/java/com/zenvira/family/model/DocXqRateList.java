/*
 * Holds one rating entry as a mutable bean of twelve private fields. Each field has a getter that
 * returns it and a setter that overwrites it, with no validation and no derived values. Until a
 * setter runs, ints read 0 and strings read null.
 */
package com.zenvira.family.model;

public class DocXqRateList
{

	private int RowID;
	private int ID;
	private String CommentConetent;
	private String NickName;
	/**
	 * A plain int with no range check, so any value passed in, including a negative one, comes
	 * back unchanged from getStarLevel.
	 */
	private int StarLevel;
	/**
	 * Kept as text rather than a date type, so parsing or ordering by time is left to the caller.
	 */
	private String CommentTime;
	private String DoctorName;
	private String DepartName;
	private String Domain;
	private String HospitalName;
	private String DoctorTitle;
	/**
	 * An int rather than a boolean; callers interpret its values themselves, and an unset entry
	 * reads 0.
	 */
	private int AddComment;

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int RowID) {
		this.RowID = RowID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getCommentConetent() {
		return CommentConetent;
	}

	public void setCommentConetent(String CommentConetent) {
		this.CommentConetent = CommentConetent;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String NickName) {
		this.NickName = NickName;
	}

	public int getStarLevel() {
		return StarLevel;
	}

	public void setStarLevel(int StarLevel) {
		this.StarLevel = StarLevel;
	}

	public String getCommentTime() {
		return CommentTime;
	}

	public void setCommentTime(String CommentTime) {
		this.CommentTime = CommentTime;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String DoctorName) {
		this.DoctorName = DoctorName;
	}

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String DepartName) {
		this.DepartName = DepartName;
	}

	public String getDomain() {
		return Domain;
	}

	public void setDomain(String Domain) {
		this.Domain = Domain;
	}

	public String getHospitalName() {
		return HospitalName;
	}

	public void setHospitalName(String HospitalName) {
		this.HospitalName = HospitalName;
	}

	public String getDoctorTitle() {
		return DoctorTitle;
	}

	public void setDoctorTitle(String DoctorTitle) {
		this.DoctorTitle = DoctorTitle;
	}

	public int getAddComment() {
		return AddComment;
	}

	public void setAddComment(int AddComment) {
		this.AddComment = AddComment;
	}
}
