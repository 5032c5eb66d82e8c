/*
 * Represents one doctor application as an ApplyInfo, over fields named after the service's keys.
 * Most getters return a field unchanged. getCreateTime turns ApplyTime, a count of seconds kept as
 * text, into a formatted date, and getAskStatus maps OrderState to a Chinese status label. No
 * charge standard or rating is held, so both of those getters return null.
 */
package com.zenvira.family.model.impl.myApply;

import com.zenvira.family.model.base.myApply.ApplyInfo;
import com.zenvira.family.util.DateUtil;

public class DoctorApply implements ApplyInfo {

	private String UserName;
	/**
	 * 医院名称
	 */
	private String HName;
	/**
	 * 科室名称
	 */
	private String Depart_Name;
	/**
	 * 医生姓名
	 */
	private String DoctorName;
	/**
	 * 医生职称
	 */
	private String Title;
	/**
	 * 医生专长
	 */
	private String Field;
	/**
	 * 医生职责
	 */
	private String Duties;
	
	private String UserImg;

	private String Child_Name;
	/**
	 * 申请状态
	 */
	private int OrderState;
	
	/**
	 * 申请时间（秒）
	 */
	private String ApplyTime;
	
	private String PaymentTime;
	
	private String ToExamineTime;
	
	
	@Override
	public String getUserName() {
		return UserName;
	}

	@Override
	public String getHospitalName() {
		return HName;
	}

	@Override
	public String getDepartmentName() {
		return Depart_Name;
	}

	@Override
	public String getDoctorName() {
		return DoctorName;
	}

	@Override
	public String getDoctorTitle() {
		return Title;
	}

	@Override
	public String getDoctorField() {
		return Field;
	}

	@Override
	public String getDoctorImg() {
		return UserImg;
	}

	@Override
	public String getCreateTime() {
		// The seconds text is parsed and multiplied by 1000 to give milliseconds, so "90" becomes
		// 90000. A null or non-numeric ApplyTime makes Long.valueOf throw NumberFormatException.
		return DateUtil.formatDate(Long.valueOf(Long.valueOf(ApplyTime) * 1000),"yyyy-MM-dd HH:mm:ss");
	}

	@Override
	public String getAskStatus() {
		String status;

		// Only 0, 1 and 2 have their own labels; any other value falls to the default. An
		// OrderState absent from the data stays 0 and so reads as the first label.
		switch(OrderState) {
			case 0:
				status = "已申请";
				break;
			case 1:
				status = "已审核";
				break;
			case 2:
				status = "已付款";
				break;
			default:
				status = "未知";
		}

		return status;
	}

	@Override
	public String getChargsStandard() {
		return null;
	}

	@Override
	public Integer getRating() {
		return null;
	}

}
