/*
 * Daily tip: standard height and weight as text plus a reminder date and message, all read-only.
 */
package com.zenvira.family.model.impl;

public class DayTips {
	/**
	 * 标准身高
	 */
	private String StandardHeight;

	/**
	 * 标准体重
	 */
	private String StandardWeight;

	private String RemindDate;
	private String RemindContent;

	public String getStandardHeight() {
		return StandardHeight;
	}

	public String getStandardWeight() {
		return StandardWeight;
	}

	public String getRemindDate() {
		return RemindDate;
	}

	public String getRemindContent() {
		return RemindContent;
	}

}
