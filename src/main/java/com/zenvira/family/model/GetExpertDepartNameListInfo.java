/*
 * Holds a single department name as text, with a plain getter and setter.
 */
package com.zenvira.family.model;

public class GetExpertDepartNameListInfo {

	private String DepartName;

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

}
