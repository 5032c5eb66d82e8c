/*
 * Holds one comment record: comment and user ids, content, creation time, row id, an admission
 * comment, a child image, uuid, a delete flag and a nickname, each with a plain getter and setter.
 */
package com.zenvira.family.model;

public class patientPeplayInfo {
	private int CommentID;
	private int UserID;	
	private String CommentContent;
	private String CreateTime;
	private int RowID;
	private String AdmissComment;
	/**
	 * CHILD_IMG is declared further down; Java allows this because instance fields are in scope
	 * across the whole class body.
	 */
	public String getCHILD_IMG() {
		return CHILD_IMG;
	}
	public void setCHILD_IMG(String cHILD_IMG) {
		CHILD_IMG = cHILD_IMG;
	}
	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public int getUuid() {
		return uuid;
	}
	public void setUuid(int uuid) {
		this.uuid = uuid;
	}
	private String CHILD_IMG;
	/**
	 * uuid is an int here but a String in WxLogin, so the two can't be assigned to each other
	 * without conversion.
	 */
	private int uuid;
	/**
	 * IsDelete is an int flag that reads 0 until setIsDelete runs.
	 */
	private int IsDelete;
	private String NickName;
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public int getCommentID() {
		return CommentID;
	}
	public void setCommentID(int commentID) {
		CommentID = commentID;
	}
	public String getCommentContent() {
		return CommentContent;
	}
	public void setCommentContent(String commentContent) {
		CommentContent = commentContent;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public int getIsDelete() {
		return IsDelete;
	}
	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public String getAdmissComment() {
		return AdmissComment;
	}
	public void setAdmissComment(String admissComment) {
		AdmissComment = admissComment;
	}


	
}
