/*
 * Holds one doctor booking read from JSON through Gson, whose @SerializedName keys map the
 * service's Bespeak and Doctor key names onto the Java fields. Values come in either by Gson after
 * the no-arg constructor or through the all-fields constructor, and are then only read, since the
 * class has getters but no setters.
 */
package com.zenvira.family.model.impl.doctor;

import com.google.gson.annotations.SerializedName;

/**
 * 医生预约项
 *
 */
public class BookingItem {
	
	private int id;
	/**
	 * 预约日期
	 */
	@SerializedName("BespeakDate")
	private String bookingDate;
	
	/**
	 * Kept as the raw text received; nothing here parses or checks it as a time.
	 */
	@SerializedName("BespeakTime")
	private String bookingTime;
	/**
	 * 医生姓名
	 */
	@SerializedName("DoctorName")
	private String doctorName;
	/**
	 * 医生职称
	 */
	@SerializedName("AcademicTitle")
	private String doctorTitle;
	/**
	 * 科室
	 */
	@SerializedName("Depart_Name")
	private String doctorDepartment;
	/**
	 * 地址
	 */
	@SerializedName("BespeakAddress")
	private String bookingAddress;
	/**
	 * 预约电话
	 */
	@SerializedName("BespeakLinkPhone")
	private String phone;
	
	/**
	 * Stored as free text; no check limits it to a fixed set of values.
	 */
	@SerializedName("BespeakType")
	private String bookingType;

	/**
	 * Every field stays null, or 0 for id, until Gson or other code fills it.
	 */
	public BookingItem() {
	}
	
	public BookingItem(int id, String bookingDate, String bookingTime, String doctorName, String doctorTitle, String doctorDepartment, String bookingAddress, String phone, String bookingType) {
		super();
		this.id = id;
		this.bookingDate = bookingDate;
		this.bookingTime = bookingTime;
		this.doctorName = doctorName;
		this.doctorTitle = doctorTitle;
		this.doctorDepartment = doctorDepartment;
		this.bookingAddress = bookingAddress;
		this.phone = phone;
		this.bookingType = bookingType;
	}

	public int getId() {
		return id;
	}

	public String getBookingDate() {
		return bookingDate;
	}

	public String getBookingTime() {
		return bookingTime;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getDoctorTitle() {
		return doctorTitle;
	}

	public String getDoctorDepartment() {
		return doctorDepartment;
	}

	public String getBookingAddress() {
		return bookingAddress;
	}

	public String getPhone() {
		return phone;
	}

	public String getBookingType() {
		return bookingType;
	}
}
