/*
 * Represents one online consultation application as an ApplyInfo, with fields that follow the
 * service's key names. Most getters pass a field through unchanged. getCreateTime scales the
 * numeric ApplyTime from seconds to milliseconds and formats it, and getAskStatus turns AskState
 * into a Chinese label. The charge standard is returned as stored, and rating is always null.
 */
package com.zenvira.family.model.impl.myApply;

import com.zenvira.family.model.base.myApply.ApplyInfo;
import com.zenvira.family.util.DateUtil;

public class OnlineApply implements ApplyInfo {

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
	 * 专长
	 */
	private String Field;
	/**
	 * 医生职责
	 */
	private String Duties;
	
	/**
	 * 头像
	 */
	private String UserImg;
	
	/**
	 * 问诊状态
	 */
	private int AskState;
	
	/**
	 * 申请时间
	 */
	private long ApplyTime;
	
	/**
	 * 收费标准
	 */
	private String ChargeStandard;
	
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
		// ApplyTime holds seconds, so 90 becomes 90000 milliseconds before formatting. An unset
		// field stays 0 and is passed on as 0.
		return DateUtil.formatDate(Long.valueOf(ApplyTime * 1000),"yyyy-MM-dd HH:mm:ss");
	}

	@Override
	public String getAskStatus() {
		String status;

		// These labels differ from DoctorApply's for the same numbers: here 1 means paid, not
		// reviewed. Values outside 0 to 2 get the default label.
		switch(AskState) {
			case 0:
				status = "已发起";
				break;
			case 1:
				status = "已付款";
				break;
			case 2:
				status = "已回复";
				break;
			default:
				status = "未知";
		}

		return status;
	}

	@Override
	public String getChargsStandard() {
		return ChargeStandard;
	}

	@Override
	public Integer getRating() {
		return null;
	}

}
