/*
 * Hospital entry with an int id and name; toString returns the name, or null if unset.
 */
package com.zenvira.family.model.impl;

/**
 * 
 * 医院信息类
 *
 */
public class HospitalInfo {

	private int keyid;
	private String HName;

	public int getHospitalId() {
		return keyid;
	}

	public void setHospitalId(int id) {
		keyid = id;
	}

	public String getHospitalName() {
		return HName;
	}

	public void setHospitalName(String name) {
		HName = name;
	}

	@Override
	public String toString() {
		return HName;
	}

}
