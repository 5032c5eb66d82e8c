/*
 * Holds one article comment: ids, content, a numeric creation time, a delete flag, and the
 * commenter's nickname and image. It implements Serializable, so instances can be written with
 * Java serialization.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and older serialized forms then fail with InvalidClassException.
 */
public class GetArticleCommentList implements Serializable {

	private int RowID;
	private int uuid;
	private int ArticleID;
	private int CommentID;
	private int UserID;
	private String CommentContent;
	/**
	 * An int, unlike the String CreateTime of several other models here, so it must be converted
	 * before being shown as text.
	 */
	private int CreateTime;
	/**
	 * Read through isIsDelete; an unset flag is false.
	 */
	private boolean IsDelete;
	private String NickName;
	private String CHILD_IMG;

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int RowID) {
		this.RowID = RowID;
	}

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
