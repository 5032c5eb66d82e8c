/*
 * Department entry with an int id, a name and a short form; toString returns the name, or null if
 * none was set.
 */
package com.zenvira.family.model.impl;

public class DepartmentInfo {

	private int ID;
	private String DepartName;
	private String DepartPY;

	public int getDepartmentId() {
		return ID;
	}

	public void setDepartmentId(int id) {
		ID = id;
	}

	public String getDepartmentName() {
		return DepartName;
	}

	public void setDepartmentName(String name) {
		DepartName = name;
	}

	/**
	 * 科室拼音缩写
	 */
	public String getDepartmentShort() {
		return DepartPY;
	}

	public void setDepartmentShort(String ShortName) {
		DepartPY = ShortName;
	}

	@Override
	public String toString() {
		return DepartName;
	}
}
