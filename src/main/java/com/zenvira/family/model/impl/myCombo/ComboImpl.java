/*
 * Holds one purchased package with its prices, the doctor, user and child names, and its
 * sub-items, exposed through ComboInfo typed to ComboSubItemImpl. Every scalar value is kept as a
 * string. Only getEndTime transforms its value, turning seconds into a formatted date, while the
 * start time is returned as raw text.
 */
package com.zenvira.family.model.impl.myCombo;

import com.zenvira.family.model.base.myCombo.ComboInfo;
import com.zenvira.family.util.DateUtil;

import java.util.List;

/** 
 * 套餐实体类
 * 
 */
public class ComboImpl implements ComboInfo<ComboSubItemImpl>{

	/**
	 * 套餐名称
	 */
	private String PackageName;
	/**
	 * 套餐开始时间
	 */
	private String PackageStarTime;
	/**
	 * 套餐结束时间（秒）
	 */
	private String PackageEndTime;
	/**
	 * 套餐状态
	 */
	private String OrderState;
	/**
	 * 原价
	 */
	private String OrderPrice;
	/**
	 * 优惠价
	 */
	private String ActualPrice;
	
	private String DoctorName;
	
	private String ChildName;
	
	private String UserName;
	
	private List<ComboSubItemImpl> Base_PackageInfo;
	
	@Override
	public String getComboName() {
		return PackageName;
	}

	@Override
	public String getComboStatus() {
		return OrderState;
	}

	@Override
	public String getStartTime() {
		return PackageStarTime;
	}

	@Override
	public String getEndTime() {
		// A null or empty end time gives "" instead of failing. Otherwise the text is parsed as
		// seconds and multiplied by 1000, so "60" becomes 60000 milliseconds. A non-numeric value
		// throws NumberFormatException.
		return PackageEndTime != null && !PackageEndTime.isEmpty() ? DateUtil.formatDate(Long.valueOf(Long.valueOf(PackageEndTime) * 1000), "yyyy-MM-dd HH:mm:ss") : "";
	}

	@Override
	public String getOriginalValue() {
		return OrderPrice;
	}

	@Override
	public String getDiscountValue() {
		return ActualPrice;
	}

	@Override
	public String getDoctorName() {
		return DoctorName;
	}

	@Override
	public String getBabyName() {
		return ChildName;
	}

	@Override
	public String getUserName() {
		return UserName;
	}

	@Override
	public List<ComboSubItemImpl> getSubList() {
		return Base_PackageInfo;
	}
}
