/*
 * Child profile read from Gson, with accepted key spellings listed on each annotated field. Its
 * getters turn stored values into display text: an epoch-based birthday becomes a date string, and
 * null birth sizes become empty strings. It also carries a selection flag for lists.
 */
package com.zenvira.family.model.impl;

import com.google.gson.annotations.SerializedName;
import com.zenvira.family.util.DateUtil;

import java.io.Serializable;

public class BabyInfo implements Serializable {

	/**
	 * Neither annotated nor transient, so default Gson also reads and writes it under its own
	 * name.
	 */
	private boolean isSelected;

	/**
	 * Gson writes the value name and accepts either name when reading; if both keys appear, the
	 * later one wins.
	 */
	@SerializedName(value = "Child_ID", alternate = { "ID" })
	private int ID;

	@SerializedName(value = "Child_Name", alternate = { "CHILD_NAME" })
	private String Child_Name;

	/**
	 * getBirthday multiplies this by 1000 before formatting, e.g. 1500000000 becomes
	 * 1500000000000.
	 */
	@SerializedName(value = "Birth_Date", alternate = { "BIRTH_DATE" })
	private long Birth_Date;

	@SerializedName(value = "Child_Sex", alternate = { "CHILD_SEX" })
	private int Child_Sex;

	/**
	 * 出生身高
	 */
	private String Birth_Height;

	/**
	 * 出生体重
	 */
	private String Birth_Weight;

	/**
	 * An empty alternate list means only CHILD_NATION is accepted.
	 */
	@SerializedName(value = "CHILD_NATION", alternate = {})
	private int nationality;

	@SerializedName(value = "CHILD_IMG", alternate = {})
	private String photoUrl;

	/**
	 * 国籍
	 */
	private String national;

	/**
	 * 当前身高
	 */
	private String nowHeight;

	/**
	 * 当前体重
	 */
	private String nowWeight;


	/**
	 * No annotation, so Gson matches the key GUARGIAN_NAME exactly as spelled.
	 */
	private String GUARGIAN_NAME;

	public String getGJ() {
		return GJ;
	}

	private String GJ;

	@SerializedName("FAMILYDOCTOR")
	private int doctorNum;

	private String NickName;

	private String NL;

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public long getBirth_Date() {
		return Birth_Date;
	}

	public void setBirth_Date(long birth_Date) {
		Birth_Date = birth_Date;
	}

	/**
	 * getBabyID and getId both return the same ID field.
	 */
	public int getBabyID() {
		return ID;
	}

	public void setId(int id) {
		this.ID = id;
	}

	public int getId() {
		return ID;
	}

	public String getName() {
		return Child_Name;
	}

	/**
	 * Any value of 0 or less yields an empty string instead of a formatted date.
	 */
	public String getBirthday() {
		return Birth_Date > 0 ? DateUtil.formatDate(Birth_Date * 1000, "yyyy-MM-dd") : "";
	}

	public int getDoctorNum() {
		return doctorNum;
	}

	public String getBabyAge() {
		return NL;
	}


	/**
	 * Returns the birth height, not nowHeight; null becomes "" so callers need no null check.
	 */
	public String getHeight() {
		return Birth_Height==null?"":Birth_Height;
	}


	public String getWeight() {
		return Birth_Weight==null?"":Birth_Weight;
	}

	/**
	 * Raw Child_Sex code, unconverted.
	 */
	public int getGender() {
		return Child_Sex;
	}

	public int getNationality() {
		return nationality;
	}

	public String getNational() {
		return national;
	}

	public String getNowHeight() {
		return nowHeight;
	}

	public String getNowWeight() {
		return nowWeight;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getGUARGIAN_NAME() {
		return GUARGIAN_NAME;
	}

	public void setGUARGIAN_NAME(String GUARGIAN_NAME) {
		this.GUARGIAN_NAME = GUARGIAN_NAME;
	}


}
