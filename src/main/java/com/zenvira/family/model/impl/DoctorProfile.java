/*
 * Doctor profile filled by Gson, mapping server keys onto readable field names; some fields accept
 * several key spellings. Prices, times and counts stay as text. Only getUserSex computes anything,
 * turning the raw sex string into a code.
 */
package com.zenvira.family.model.impl;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenvira.family.model.base.Doctor;

public class DoctorProfile implements Doctor {

	/**
	 * Filled from DoctorID or, when that key is absent, FamilyDoctor; default 0.
	 */
	@SerializedName(value = "DoctorID", alternate = { "FamilyDoctor" })
	private int id;
	/**
	 * Accepts three key spellings; if several appear, the last one read wins.
	 */
	@SerializedName(value = "ProfessionalName", alternate = { "Dictionary_Name", "DoctorTitle" })
	private String title;
	@SerializedName("UserName")
	private String name;
	@SerializedName("PraiseNum")
	private String praiseNum;
	@SerializedName("DepartName")
	private String department;
	@SerializedName("Field")
	private String field;
	@SerializedName("HName")
	private String workAddress;
	@SerializedName("PatientNum")
	private String cases;
	@SerializedName("TextPrice")
	private String onlineValue;
	@SerializedName("TextTime")
	private String onlineOneTime;
	@SerializedName("TextUnit")
	private String onlineUnit;
	@SerializedName("FollowUp")
	private String followUp;
	@SerializedName("AudioPrice")
	private String telephoneValue;
	@SerializedName("AudioTime")
	private String telephoneOneTime;
	@SerializedName("AudioUnit")
	private String telephoneUnit;
	@SerializedName("StarNum")
	private float rating;
	/**
	 * UserSex and distance are unannotated, so they match keys with those exact names.
	 */
	private String UserSex;
	private String distance;
	@SerializedName("UserImg")
	private String photoUrl;
	/**
	 * Online state kept as the raw int from the server.
	 */
	@SerializedName("OnLineState")
	private int onlineStatus;

	@Override
	public int getDoctorId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getPraiseNum() {
		return praiseNum;
	}

	public String getDepartment() {
		return department;
	}

	public String getField() {
		return field;
	}

	public String getWorkAddress() {
		return workAddress;
	}

	public String getCases() {
		return cases;
	}

	public String getFollowUp() {
		return followUp;
	}

	public String getOnlineValue() {
		return onlineValue;
	}

	public String getOnlineOneTime() {
		return onlineOneTime;
	}

	public String getOnlineUnit() {
		return onlineUnit;
	}

	public String getTelephoneValue() {
		return telephoneValue;
	}

	public String getTelephoneOneTime() {
		return telephoneOneTime;
	}

	public String getTelephoneUnit() {
		return telephoneUnit;
	}

	public String getDistance() {
		return distance;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public int getOnlineStatus() {
		return onlineStatus;
	}

	public float getRating() {
		return rating;
	}

	/**
	 * 性别
	 * @return 0：无数据 1：男 2：女
	 */
	public int getUserSex() {
		// Null or empty gives 0, exactly "男" gives 1, and any other non-empty text gives 2, e.g.
		// "女" or "unknown" both give 2.
		return TextUtils.isEmpty(UserSex) ? 0 : UserSex.equals("男") ? 1 : 2;
	}
}
