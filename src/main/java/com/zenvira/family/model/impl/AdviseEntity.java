/*
 * Holds an int result code and its text; there are no setters, so unset values stay 0 and null.
 */
package com.zenvira.family.model.impl;

public class AdviseEntity {
	private int AdviseResult;
	private String AdviseContent;

	public int getAdviseResult() {
		return AdviseResult;
	}

	public String getAdviseContent() {
		return AdviseContent;
	}
}
