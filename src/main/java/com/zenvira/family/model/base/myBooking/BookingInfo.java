/*
 * Read-only view of one booked appointment: doctor, hospital, department, contact, time, address,
 * vehicle and rating details, all exposed as getters. Only the booking type id and name are
 * documented as nullable.
 */
package com.zenvira.family.model.base.myBooking;

/**
 * 
 * 已预约订单信息
 *
 */
public interface BookingInfo {

	String getDoctorName();
	
	String getDoctorTitle();
	
	String getHospitalName();
	
	String getDepartmentName();
	
	String getFieldName();
	
	String getPhone();
	
	String getBookingTime();
	
	String getDoctorImg();
	
	Integer getRating();
	
	Integer getFaceDiagnosisType();
	
	String getHospitalAddress();
	
	String getUserAddress();

	String getBookingAddress();

	String getCarInfo();

	String getBookingUserName();

	String getServiceAddress();

	/**
	 * 可能返回NULL
	 */
	String getBookingTypeId();

	/**
	 * 可能返回NULL
	 */
	String getBookingTypeName();
	
}
