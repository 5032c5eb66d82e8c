/*
 * Holds a difference split into separate year, month and day counts. Values are stored exactly as
 * given, with no carrying between units.
 */
package com.zenvira.family.model.impl;

public class DiffTime {

	private long diffYear;
	private long diffMonth;
	private long diffDay;
	
	public DiffTime() {
	}
	
	public DiffTime(long diffYear, long diffMonth, long diffDay) {
		this.diffYear = diffYear;
		this.diffMonth = diffMonth;
		this.diffDay = diffDay;
	}

	public long getDiffYear() {
		return diffYear;
	}


	public void setDiffYear(long diffYear) {
		this.diffYear = diffYear;
	}


	public long getDiffMonth() {
		return diffMonth;
	}


	public void setDiffMonth(long diffMonth) {
		this.diffMonth = diffMonth;
	}


	public long getDiffDay() {
		return diffDay;
	}


	public void setDiffDay(long diffDay) {
		this.diffDay = diffDay;
	}
	
	@Override
	public String toString() {
		// For example (1, 2, 3) gives "1年2月3天"; negative or oversized parts are printed as is.
		return diffYear + "年" + diffMonth + "月" + diffDay + "天";
	}

}
