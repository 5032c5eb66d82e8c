/*
 * Holds one expert comment entry: row and entry ids, comment text, nickname, doctor name, star
 * level, time text and an int AddComment. Each has plain accessors and no validation.
 */
package com.zenvira.family.model;

/**
 * 专家评论列表
 */
public class GetExpertCommentList
{

	private int RowID;
	private int ID;
	private String CommentConetent;
	private String NickName;
	private String DoctorName;
	/**
	 * Any int is accepted as is; nothing limits it to a star range.
	 */
	private int StarLevel;
	private String CommentTime;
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

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String DoctorName) {
		this.DoctorName = DoctorName;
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

	public int getAddComment()
	{
		return AddComment;
	}

	public void setAddComment(int addComment)
	{
		// The parameter differs in case from the field, so it assigns without this.; renaming the
		// parameter to AddComment would make this line assign the parameter to itself.
		AddComment = addComment;
	}
}
