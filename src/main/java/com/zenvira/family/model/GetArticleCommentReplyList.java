/*
 * Holds one reply with the same fields as GetArticleCommentList minus RowID. It does not implement
 * Serializable, so ObjectOutputStream rejects it with NotSerializableException.
 */
package com.zenvira.family.model;

public class GetArticleCommentReplyList
{

	private int uuid;
	private int ArticleID;
	/**
	 * Kept apart from uuid, so a reply carries both its own uuid and a separate comment id; both
	 * default to 0.
	 */
	private int CommentID;
	private int UserID;
	private String CommentContent;
	/**
	 * Stored as an int, so time arithmetic and formatting are left to callers.
	 */
	private int CreateTime;
	private boolean IsDelete;
	private String NickName;
	private String CHILD_IMG;

	public int getUuid() {
		return uuid;
	}

	public void setUuid(int uuid) {
		this.uuid = uuid;
	}

	public int getArticleID() {
		return ArticleID;
	}

	public void setArticleID(int ArticleID) {
		this.ArticleID = ArticleID;
	}

	public int getCommentID() {
		return CommentID;
	}

	public void setCommentID(int CommentID) {
		this.CommentID = CommentID;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int UserID) {
		this.UserID = UserID;
	}

	public String getCommentContent() {
		return CommentContent;
	}

	public void setCommentContent(String CommentContent) {
		this.CommentContent = CommentContent;
	}

	public int getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(int CreateTime) {
		this.CreateTime = CreateTime;
	}

	public boolean isIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(boolean IsDelete) {
		this.IsDelete = IsDelete;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String NickName) {
		this.NickName = NickName;
	}

	public String getCHILD_IMG() {
		return CHILD_IMG;
	}

	public void setCHILD_IMG(String CHILD_IMG) {
		this.CHILD_IMG = CHILD_IMG;
	}
}
