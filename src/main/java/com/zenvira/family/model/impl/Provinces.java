/*
 * Province entry with a string id and name; toString returns the name, or null if unset.
 */
package com.zenvira.family.model.impl;

public class Provinces {
	private String ssqId;
	private String ssqName;

	public String getProvinceId() {
		return ssqId;
	}

	public void setProvinceId(String id) {
		ssqId = id;
	}

	public String getProvinceName() {
		return ssqName;
	}

	public void setProvinceName(String name) {
		ssqName = name;
	}

	@Override
	public String toString() {
		return ssqName;
	}
}
