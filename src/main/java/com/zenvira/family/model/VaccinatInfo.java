/*
 * Describes one vaccination schedule entry: the month it belongs to, when to inoculate, and three
 * vaccine groups (required, replacement, optional), each stored as a value string plus a separate
 * name string. The accessors store and return fields unchanged.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * 疫苗信息
 */
public class VaccinatInfo implements Serializable {

	/**
	 * With no serialVersionUID declared, the default one is derived from the class shape, so
	 * adding, removing or retyping these fields makes instances serialized before the change fail
	 * to deserialize.
	 */
	private int ID;
	private int Month; // 疫苗所属月数
	private String InoculationTime; // 接种时间
	private String MustVaccine; // 必种疫苗
	private String MustVaccineName;
	private String ReplaceVaccine; // 替换疫苗
	private String ReplaceVaccineName;
	/**
	 * This pair starts with a lowercase s, but its accessors are still getSelectableVaccine and
	 * getSelectableVaccineName, in line with the other groups.
	 */
	private String selectableVaccine; // 可选疫苗
	private String selectableVaccineName;
	
	
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getMonth() {
		return Month;
	}
	public void setMonth(int month) {
		Month = month;
	}
	public String getInoculationTime() {
		return InoculationTime;
	}
	public void setInoculationTime(String inoculationTime) {
		InoculationTime = inoculationTime;
	}
	public String getMustVaccine() {
		return MustVaccine;
	}
	public void setMustVaccine(String mustVaccine) {
		MustVaccine = mustVaccine;
	}
	public String getReplaceVaccine() {
		return ReplaceVaccine;
	}
	public void setReplaceVaccine(String replaceVaccine) {
		ReplaceVaccine = replaceVaccine;
	}
	public String getSelectableVaccine() {
		return selectableVaccine;
	}
	public void setSelectableVaccine(String selectableVaccine) {
		this.selectableVaccine = selectableVaccine;
	}
	public String getMustVaccineName() {
		return MustVaccineName;
	}
	public void setMustVaccineName(String mustVaccineName) {
		MustVaccineName = mustVaccineName;
	}
	public String getReplaceVaccineName() {
		return ReplaceVaccineName;
	}
	public void setReplaceVaccineName(String replaceVaccineName) {
		ReplaceVaccineName = replaceVaccineName;
	}
	public String getSelectableVaccineName() {
		return selectableVaccineName;
	}
	public void setSelectableVaccineName(String selectableVaccineName) {
		this.selectableVaccineName = selectableVaccineName;
	}





	
	



}
