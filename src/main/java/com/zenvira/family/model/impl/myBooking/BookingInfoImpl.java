/*
 * Maps one booking record, whose fields follow the service's key names, onto BookingInfo. Only the
 * user name, type name, doctor title, department, field, image and hospital name come from fields
 * through the interface. The remaining interface getters return null. Extra public getters, such
 * as those for booking time, mode, patient and rating counts, are reachable only through a
 * BookingInfoImpl reference, not through BookingInfo.
 */
package com.zenvira.family.model.impl.myBooking;

import com.zenvira.family.model.base.myBooking.BookingInfo;

public class BookingInfoImpl implements BookingInfo {

	/**
	 * 预约用户姓名
	 */
	private String UserName;

	/**
	 * 所在医院
	 */
	private String HName;

	/**
	 * 科室
	 */
	private String Depart_Name;

	/**
	 * 医生职称
	 */
	private String AcademicTitle;
	
	/**
	 * 专长
	 */
	private String Field;

	/**
	 * 头像
	 */
	private String UserImg;

	private String BespeakAddress;

	/**
	 * 预约时间
	 */
	private String BespeakTime;
	
	/**
	 * 预约方式
	 */
	private String BespeakMode;

	/**
	 * 预约方式说明
	 */
	private String BespeakMode1;

	/**
	 * 患者
	 */
	private String CHILD_NAME;
	
	/**
	 * 评价标签
	 */
	private String Dictionary_Name;
	/**
	 * 服务人次
	 */
	private String PatientNum;
	/**
	 * 回访数
	 */
	private String FollowUp;
	/**
	 * 星数
	 */
	private String StarNum;

	/**
	 * 职称
	 */
	private String Position;
	
	/**
	 * 预约类型
	 */
	private String BespeakType;

	public BookingInfoImpl() {
	}

	/**
	 * Sets only BespeakType, which getBookingTypeName returns; every other field stays null.
	 */
	public BookingInfoImpl(String bookingType) {
		BespeakType = bookingType;
	}

	/**
	 * This getter and the others up to getBespeakMode are not part of BookingInfo, so callers must
	 * hold the concrete type to use them.
	 */
	public String getBespeakTime() {
		return BespeakTime;
	}

	public String getCHILD_NAME() {
		return CHILD_NAME;
	}

	public String getDictionary_Name() {
		return Dictionary_Name;
	}

	public String getPatientNum() {
		return PatientNum;
	}

	public String getFollowUp() {
		return FollowUp;
	}

	public String getStarNum() {
		return StarNum;
	}

	public String getBespeakMode1() {
		return BespeakMode1;
	}

	public String getBespeakMode() {
		return BespeakMode;
	}

	/**
	 * Returns null even when BespeakTime is set; the time is read through getBespeakTime instead.
	 */
	@Override
	public String getBookingTime() {
		return null;
	}

    @Override
	public String getBookingUserName() {
		return UserName;
	}

	@Override
	public String getBookingTypeId() {
		return null;
	}

	/**
	 * Comes from BespeakType, which the one-argument constructor sets; getBookingTypeId above has
	 * no backing field and returns null.
	 */
	@Override
	public String getBookingTypeName() {
		return BespeakType;
	}

	@Override
	public String getDoctorName() {
		return null;
	}

	/**
	 * The title is read from AcademicTitle, not from Position.
	 */
	@Override
	public String getDoctorTitle() {
		return AcademicTitle;
	}

	@Override
	public String getDepartmentName() {
		return Depart_Name;
	}

	@Override
	public String getFieldName() {
		return Field;
	}

	@Override
	public String getDoctorImg() {
		return UserImg;
	}

	@Override
	public Integer getRating() {
		return null;
	}

	@Override
	public String getHospitalName() {
		return HName;
	}

	/**
	 * This getter and every one below it return null whatever the object holds, so callers must
	 * handle null for the face diagnosis type, addresses, phone, car info and service address.
	 */
	@Override
	public Integer getFaceDiagnosisType() {
		return null;
	}

	@Override
	public String getHospitalAddress() {
		return null;
	}

	@Override
	public String getUserAddress() {
		return null;
	}

	@Override
	public String getBookingAddress() {
		return null;
	}

	@Override
	public String getPhone() {
		return null;
	}

	@Override
	public String getCarInfo() {
		return null;
	}

	@Override
	public String getServiceAddress() {
		return null;
	}
}
