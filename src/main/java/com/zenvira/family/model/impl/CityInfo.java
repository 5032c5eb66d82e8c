/*
 * Province-or-city entry with a string id and name; toString returns the name, or null if unset.
 */
package com.zenvira.family.model.impl;

public class CityInfo {
	private String ssqId;
	private String ssqName;

	public String getCityId() {
		return ssqId;
	}

	public void setCityId(String id) {
		ssqId = id;
	}

	public String getCityName() {
		return ssqName;
	}

	public void setCityName(String name) {
		ssqName = name;
	}

	@Override
	public String toString() {
		return ssqName;
	}
}
