/*
 * Mutable holder of up to five photo URLs in fixed numbered slots, each with its own getter and
 * setter.
 */
package com.zenvira.family.model.base.find;

public class PhotoListInfo {
	
	private int ID;
	/**
	 * The slots are independent fields, not a list; an unused slot simply stays null, so callers
	 * must check each one.
	 */
	private String PhotoUrl1;
	private String PhotoUrl2;
	private String PhotoUrl3;
	private String PhotoUrl4;
	private String PhotoUrl5;
	private String UserID;
    public String getPhotoUrl1() {
		return PhotoUrl1;
	}
	public void setPhotoUrl1(String photoUrl1) {
		PhotoUrl1 = photoUrl1;
	}
	public String getPhotoUrl2() {
		return PhotoUrl2;
	}
	public void setPhotoUrl2(String photoUrl2) {
		PhotoUrl2 = photoUrl2;
	}
	public String getPhotoUrl3() {
		return PhotoUrl3;
	}
	public void setPhotoUrl3(String photoUrl3) {
		PhotoUrl3 = photoUrl3;
	}
	public String getPhotoUrl4() {
		return PhotoUrl4;
	}
	public void setPhotoUrl4(String photoUrl4) {
		PhotoUrl4 = photoUrl4;
	}
	public String getPhotoUrl5() {
		return PhotoUrl5;
	}
	public void setPhotoUrl5(String photoUrl5) {
		PhotoUrl5 = photoUrl5;
	}	
}
