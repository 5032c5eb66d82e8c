/*
 * Generic read-only view of a package: names, status, prices as text, a validity period, and an
 * optional list of sub-items of type T.
 */
package com.zenvira.family.model.base.myCombo;

import java.util.List;

/**
 * 
 * 套餐基础信息
 *
 */
public interface ComboInfo<T extends ComboSubItem> {

	String getComboName();
	
	String getComboStatus();
	
	String getDoctorName();
	
	String getUserName();
	
	String getBabyName();
	
	String getOriginalValue();
	
	String getDiscountValue();
	
	String getStartTime();
	
	String getEndTime();
	
	/**
	 * 可能为null
	 */
	List<T> getSubList();
	
}
