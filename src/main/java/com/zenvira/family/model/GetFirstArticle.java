/*
 * Holds one article's display data: a title, photos, a link, a category, a source, an author,
 * times, click and count figures, a praise flag and a status. Each field is declared right above
 * its own getter and setter, and every accessor reads or writes only that field, so no value is
 * derived from another.
 */
package com.zenvira.family.model;

public class GetFirstArticle {
	/**
	 * BigPhoto and Photo are separate image fields with no fallback between them; a null BigPhoto
	 * stays null even if Photo is set.
	 */
	private String BigPhoto;
	public String getBigPhoto() {
		return BigPhoto;
	}
	public void setBigPhoto(String bigPhoto) {
		BigPhoto = bigPhoto;
	}

	/**
	 * Clicks and the counters below are ints that start at 0 and are kept exactly as set; nothing
	 * in this class increments them.
	 */
	private int Clicks;
	public int getClicks() {
		return Clicks;
	}
	public void setClicks(int clicks) {
		Clicks = clicks;
	}


	private String CreateTime;
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}	
	
	private int ID;
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	
	/**
	 * CommonCount and CommentCount are two distinct fields; setting one never updates the other.
	 */
	private int CommonCount;
	public int getCommonCount() {
		return CommonCount;
	}
	public void setCommonCount(int commonCount) {
		CommonCount = commonCount;
	}
	
	private int PraiseCount;
	public int getPraiseCount() {
		return PraiseCount;
	}
	public void setPraiseCount(int praiseCount) {
		PraiseCount = praiseCount;
	}
	
	private int CommentCount;
	public int getCommentCount() {
		return CommentCount;
	}
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}
	
	private String Title;
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	private String CreateUser;
	public String getCreateUser() {
		return CreateUser;
	}
	public void setCreateUser(String createUser) {
		CreateUser = createUser;
	}
	
	private String Photo;
	public String getPhoto() {
		return Photo;
	}
	public void setPhoto(String photo) {
		Photo = photo;
	}
	
	private String Tags;
	public String getTags() {
		return Tags;
	}
	public void setTags(String tags) {
		Tags = tags;
	}
	
	private String Url;
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
	
	private String CategoryName;
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	
	
	private String From;
	public String getFrom() {
		return From;
	}
	public void setFrom(String from) {
		From = from;
	}
	
	/**
	 * ArticleTime and CreateTime are separate Strings, and neither is parsed or compared here.
	 */
	private String ArticleTime;
	public String getArticleTime() {
		return ArticleTime;
	}
	public void setArticleTime(String articleTime) {
		ArticleTime = articleTime;
	}
	
	private int IsPraise;	
	public int getIsPraise() {
		return IsPraise;
	}
	public void setIsPraise(int isPraise) {
		IsPraise = isPraise;
	}

	private int Status;
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	
	
}
