/*
 * Holds login result fields (uuid, phone, openid, token and an int ID) and offers getters only,
 * with no setters.
 */
package com.zenvira.family.model;

public class WxLogin {
	private String uuid;
	private String Phone;
	private String openid;
	private String Token;
	private int ID;

	
	public int getID() {
		return ID;
	}
	public String getOpenid() {
		return openid;
	}
	public String getPhone() {
		return Phone;
	}
	public String getToken() {
		return Token;
	}
	public String getUuid() {
		return uuid;
	}
	
}
