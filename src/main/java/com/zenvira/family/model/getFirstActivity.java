/*
 * Holds one activity entry: an id, an icon address, an H5 page address, an int version number, a
 * date string and an int on flag, each read and written through pass-through accessors.
 */
package com.zenvira.family.model;

public class getFirstActivity {
	private int ID;
	private String IconUrl;
	private String H5Url;
	private int VersionNo;
	private String ActivityDate;
	/**
	 * IsOn is an int rather than a boolean, so it reads 0 until setIsOn is called.
	 */
	private int IsOn;
	
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getIconUrl() {
		return IconUrl;
	}
	public void setIconUrl(String iconUrl) {
		IconUrl = iconUrl;
	}
	public String getH5Url() {
		return H5Url;
	}
	public void setH5Url(String h5Url) {
		H5Url = h5Url;
	}
	public int getVersionNo() {
		return VersionNo;
	}
	public void setVersionNo(int versionNo) {
		VersionNo = versionNo;
	}
	public String getActivityDate() {
		return ActivityDate;
	}
	public void setActivityDate(String activityDate) {
		ActivityDate = activityDate;
	}
	public int getIsOn() {
		return IsOn;
	}
	public void setIsOn(int isOn) {
		IsOn = isOn;
	}


}
