/*
 * One sub-item of a package, exposed only as text.
 */
package com.zenvira.family.model.base.myCombo;

/**
 * 
 * 套餐子项
 *
 */
public interface ComboSubItem {

	String getSubInfo();
	
}
