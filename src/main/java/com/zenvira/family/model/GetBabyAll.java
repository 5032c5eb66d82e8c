/*
 * Holds a child's summary: name, id, sex, image and nickname, with birth measurements as floats
 * and the birth date as an int. It implements Serializable without a declared serialVersionUID, so
 * its stream format follows its current fields.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class GetBabyAll implements Serializable
{

	private String Child_Name;
	private int Child_ID;
	private String Sex;
	private String NL;
	private String CHILD_IMG;
	/**
	 * A float stores values approximately in binary, so 50.1f prints as 50.1 but compares unequal
	 * to the double 50.1.
	 */
	private float BIRTH_HEIGHT;
	private float BIRTH_WEIGHT;
	/**
	 * An int, so whatever date form is used must fit in an int; unset reads 0.
	 */
	private int Birth_Date;
	private String NickName;

	public String getChild_Name() {
		return Child_Name;
	}

	public void setChild_Name(String Child_Name) {
		this.Child_Name = Child_Name;
	}

	public int getChild_ID() {
		return Child_ID;
	}

	public void setChild_ID(int Child_ID) {
		this.Child_ID = Child_ID;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String Sex) {
		this.Sex = Sex;
	}

	public String getNL() {
		return NL;
	}

	public void setNL(String NL) {
		this.NL = NL;
	}

	public String getCHILD_IMG() {
		return CHILD_IMG;
	}

	public void setCHILD_IMG(String CHILD_IMG) {
		this.CHILD_IMG = CHILD_IMG;
	}

	public float getBIRTH_HEIGHT() {
		return BIRTH_HEIGHT;
	}

	public void setBIRTH_HEIGHT(float BIRTH_HEIGHT) {
		this.BIRTH_HEIGHT = BIRTH_HEIGHT;
	}

	public float getBIRTH_WEIGHT() {
		return BIRTH_WEIGHT;
	}

	public void setBIRTH_WEIGHT(float BIRTH_WEIGHT) {
		this.BIRTH_WEIGHT = BIRTH_WEIGHT;
	}

	public int getBirth_Date() {
		return Birth_Date;
	}

	public void setBirth_Date(int Birth_Date) {
		this.Birth_Date = Birth_Date;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String NickName) {
		this.NickName = NickName;
	}
}
