/*
 * Describes one banner by title, picture, link, type, description, sort key and creation fields.
 * Each getter returns its field as stored, and nothing is validated or computed.
 */
package com.zenvira.family.model;

public class FenDaBanner
{

	private int uuid;
	private String Title;
	private String PicUrl;
	/**
	 * Typed as Object, so it may hold a string, another type or null; callers must check or cast
	 * it before use.
	 */
	private Object HttpUrl;
	private int BannerType;
	private String BannerDesc;
	/**
	 * Held as a String, so comparing two values with compareTo orders them by character: "10"
	 * sorts before "9".
	 */
	private String Sort;
	private String CreateUser;
	private String CreateTime;

	public int getUuid() {
		return uuid;
	}

	public void setUuid(int uuid) {
		this.uuid = uuid;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String PicUrl) {
		this.PicUrl = PicUrl;
	}

	public Object getHttpUrl() {
		return HttpUrl;
	}

	public void setHttpUrl(Object HttpUrl) {
		this.HttpUrl = HttpUrl;
	}

	public int getBannerType() {
		return BannerType;
	}

	public void setBannerType(int BannerType) {
		this.BannerType = BannerType;
	}

	public String getBannerDesc() {
		return BannerDesc;
	}

	public void setBannerDesc(String BannerDesc) {
		this.BannerDesc = BannerDesc;
	}

	public String getSort() {
		return Sort;
	}

	public void setSort(String Sort) {
		this.Sort = Sort;
	}

	public String getCreateUser() {
		return CreateUser;
	}

	public void setCreateUser(String CreateUser) {
		this.CreateUser = CreateUser;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}
}
