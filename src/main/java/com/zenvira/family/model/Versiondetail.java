/*
 * Carries the result of an app version check: an int update status, the update notes, a download
 * address and a version string, each exposed through a getter and setter that pass values through
 * unchanged.
 */
package com.zenvira.family.model;

public class Versiondetail {
	private int Update_Status;
	private String UpdateContent;
	private String Download_URL;
	/**
	 * Version is a String, so compared as text "1.10" sorts before "1.9".
	 */
	private String Version;

	public int getUpdate_Status() {
		return Update_Status;
	}

	public String getUpdateContent() {
		return UpdateContent;
	}

	public String getDownload_URL() {
		return Download_URL;
	}

	public void setUpdate_Status(int update_Status) {
		Update_Status = update_Status;
	}

	public void setUpdateContent(String updateContent) {
		UpdateContent = updateContent;
	}

	public void setDownload_URL(String download_URL) {
		Download_URL = download_URL;
	}

	public String getVersion() {
		return Version;
	}

	public void setVersion(String version) {
		Version = version;
	}

}
