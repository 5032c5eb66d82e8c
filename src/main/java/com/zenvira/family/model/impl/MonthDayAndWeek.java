/*
 * Calendar date with a weekday and a selection flag. The Calendar constructor copies year, month,
 * day and weekday. getDate gives an unpadded year-month-day string, and toString gives
 * "month.day", a newline, then a weekday character.
 */
package com.zenvira.family.model.impl;

import java.util.Calendar;

/**
 * 日期和星期
 * 
 */
public class MonthDayAndWeek {

	private int day;
	private int month;
	private int year;
	private int week;
	private boolean isSelect;

	/**
	 * Leaves every field 0, so getDate returns "0-0-0" and toString falls to the unknown weekday.
	 */
	public MonthDayAndWeek() {
	}

	public MonthDayAndWeek(Calendar calendar) {
		this.year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 stores months as 1 to 12.
		this.month = calendar.get(Calendar.MONTH) + 1;
		this.day = calendar.get(Calendar.DAY_OF_MONTH);
		// Stores Calendar's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, which the switch
		// below matches.
		this.week = calendar.get(Calendar.DAY_OF_WEEK);
	}

	public String getDate() {
		// No zero padding: month 3 and day 5 produce "...-3-5".
		return year + "-" + month + "-" + day;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	@Override
	public String toString() {
		String weekStr = "";
		switch (week) {
		case Calendar.MONDAY:
			weekStr = "一";
			break;

		case Calendar.TUESDAY:
			weekStr = "二";
			break;

		case Calendar.WEDNESDAY:
			weekStr = "三";
			break;

		case Calendar.THURSDAY:
			weekStr = "四";
			break;

		case Calendar.FRIDAY:
			weekStr = "五";
			break;

		case Calendar.SATURDAY:
			weekStr = "六";
			break;

		case Calendar.SUNDAY:
			weekStr = "日";
			break;

		// Reached only when week is outside 1 to 7, such as 0 from the no-argument constructor.
		default:
			weekStr = "未知";
			break;
		}
		return "" + month + "." + day + "\n" + weekStr;
	}
}
