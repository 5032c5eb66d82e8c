/*
 * Carries the detail text of a single vaccine: its name, effect, route of inoculation,
 * contraindicated groups and UnEffect, all as Strings that the accessors pass through unchanged.
 */
package com.zenvira.family.model;

public class VaccineXqInfo {
	private String VaccineName;// 疫苗名称
	private String Effect;// 作用
	private String Part;// 接种途径
	private String Contraindication;// 禁忌人群
	/**
	 * Like the other fields, UnEffect stays null until its setter runs, so display code should
	 * guard against null.
	 */
	private String UnEffect;
	public String getVaccineName() {
		return VaccineName;
	}
	public void setVaccineName(String vaccineName) {
		VaccineName = vaccineName;
	}
	public String getEffect() {
		return Effect;
	}
	public void setEffect(String effect) {
		Effect = effect;
	}
	public String getPart() {
		return Part;
	}
	public void setPart(String part) {
		Part = part;
	}
	public String getContraindication() {
		return Contraindication;
	}
	public void setContraindication(String contraindication) {
		Contraindication = contraindication;
	}
	public String getUnEffect() {
		return UnEffect;
	}
	public void setUnEffect(String unEffect) {
		UnEffect = unEffect;
	}

}
