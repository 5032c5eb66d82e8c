/*
 * Holds a child's profile: birthday, id, sex, guardian name, birth height and weight, name, birth
 * date, image and nickname, plus MZ, GJ and NL, all through getters and setters that store values
 * unchanged. A fresh instance reads 0 for every int field and null for every String field.
 */
package com.zenvira.family.model;

public class testBabyInfo {
	/**
	 * Brithday and Birth_Date are ints while the other details are Strings, so any date text must
	 * be converted to a number before calling these setters.
	 */
	private int Brithday;//出生日期
	private int ID;
	/**
	 * Child_Sex is a plain int with no range check, and a new instance reads 0.
	 */
	private int Child_Sex;
	private String GUARGIAN_NAME; // 监护人
	private String MZ;
	private String GJ;
	/**
	 * Birth_Height and Birth_Weight are Strings, so a value such as "3.2" is kept exactly as
	 * given, and any arithmetic on it needs parsing first.
	 */
	private String Birth_Height;
	private String Child_Name;
	private int Birth_Date;
	private String CHILD_IMG;
	private String NL;
	private String Birth_Weight; // 出生体重
	private String NickName;
	
	
	public int getBrithday() {
		return Brithday;
	}
	public void setBrithday(int brithday) {
		Brithday = brithday;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getChild_Sex() {
		return Child_Sex;
	}
	public void setChild_Sex(int child_Sex) {
		Child_Sex = child_Sex;
	}
	public String getGUARGIAN_NAME() {
		return GUARGIAN_NAME;
	}
	public void setGUARGIAN_NAME(String gUARGIAN_NAME) {
		GUARGIAN_NAME = gUARGIAN_NAME;
	}
	public String getMZ() {
		return MZ;
	}
	public void setMZ(String mZ) {
		MZ = mZ;
	}

	public String getGJ() {
		return GJ;
	}
	public void setGJ(String gJ) {
		GJ = gJ;
	}
	public String getBirth_Height() {
		return Birth_Height;
	}
	public void setBirth_Height(String birth_Height) {
		Birth_Height = birth_Height;
	}
	public String getChild_Name() {
		return Child_Name;
	}
	public void setChild_Name(String child_Name) {
		Child_Name = child_Name;
	}
	public int getBirth_Date() {
		return Birth_Date;
	}
	public void setBirth_Date(int birth_Date) {
		Birth_Date = birth_Date;
	}
	
	public String getCHILD_IMG() {
		return CHILD_IMG;
	}
	public void setCHILD_IMG(String cHILD_IMG) {
		CHILD_IMG = cHILD_IMG;
	}
	public String getNL() {
		return NL;
	}
	public void setNL(String nL) {
		NL = nL;
	}
	public String getBirth_Weight() {
		return Birth_Weight;
	}
	public void setBirth_Weight(String birth_Weight) {
		Birth_Weight = birth_Weight;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}



	
}
