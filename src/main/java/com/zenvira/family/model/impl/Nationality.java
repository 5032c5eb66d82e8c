/*
 * Dictionary entry that also carries child fields: sex, image, name and birth date. getId and
 * getNationalityName return the same fields as getID and getDictionary_Name. toString returns the
 * dictionary name.
 */
package com.zenvira.family.model.impl;

public class Nationality {

	private int ID;
	private String Dictionary_Name;
	private int CHILD_SEX;
	private String CHILD_IMG;
	private String CHILD_NAME;
	/**
	 * An int here, unlike the long Birth_Date in BabyInfo, so values above Integer.MAX_VALUE
	 * cannot be held.
	 */
	private int BIRTH_DATE;

	public int getCHILD_SEX() {
		return CHILD_SEX;
	}

	public void setCHILD_SEX(int CHILD_SEX) {
		this.CHILD_SEX = CHILD_SEX;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getCHILD_IMG() {
		return CHILD_IMG;
	}

	public void setCHILD_IMG(String CHILD_IMG) {
		this.CHILD_IMG = CHILD_IMG;
	}

	public String getCHILD_NAME() {
		return CHILD_NAME;
	}

	public void setCHILD_NAME(String CHILD_NAME) {
		this.CHILD_NAME = CHILD_NAME;
	}

	public int getBIRTH_DATE() {
		return BIRTH_DATE;
	}

	public void setBIRTH_DATE(int BIRTH_DATE) {
		this.BIRTH_DATE = BIRTH_DATE;
	}

	public String getDictionary_Name() {
		return Dictionary_Name;
	}

	public void setDictionary_Name(String Dictionary_Name) {
		this.Dictionary_Name = Dictionary_Name;
	}

	public int getId() {
		return ID;
	}

	public String getNationalityName() {
		return Dictionary_Name;
	}

	@Override
	public String toString() {
		return Dictionary_Name;
	}
}
