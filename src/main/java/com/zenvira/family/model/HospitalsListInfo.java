/*
 * Pairs a hospital keyid with its name; toString gives the name, so list widgets show it.
 */
package com.zenvira.family.model;

/**
 * 该bean是spinner适配器
 */

public class HospitalsListInfo {

	private int keyid;
	private String HName;

	public int getKeyid() {
		return keyid;
	}

	public void setKeyid(int keyid) {
		this.keyid = keyid;
	}

	public String getHName() {
		return HName;
	}

	public void setHName(String hName) {
		HName = hName;
	}

	@Override
	public String toString() {
		// Returns null if HName was never set.
		return this.HName;
	}

}
