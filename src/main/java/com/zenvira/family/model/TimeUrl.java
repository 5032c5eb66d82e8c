/*
 * Holds an exam date and a page string; with no setters, both stay null unless set reflectively.
 */
package com.zenvira.family.model;

public class TimeUrl {

	//表扫出来的时间
	private String ExamDate ;
	//生成的URL
	private String StaticPage;
	
	
	public String getExamDate() {
		return ExamDate;
	}
	
	public String getStaticPage() {
		return StaticPage;
	}
	
	
}
