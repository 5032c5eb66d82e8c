/*
 * Holds one vaccine entry with an id, an inoculation time in days, and texts for effect,
 * contraindications, possible reactions and immunisation programme, each read and written through
 * a plain getter and setter.
 */
package com.zenvira.family.model;

public class Vaccineinfo {

	private int ID;
	/**
	 * Time is an int day count, so 30 means thirty days, and it reads 0 until setTime is called.
	 */
	private int Time; // 接种时间 （天）
	private String Name; // 疫苗名称
	private String Effect; // 疫苗作用
	private String Contraindication; // 接种禁忌
	private String PossibleReactions; // 接种反应
	private String Program; // 免疫程序
	
	
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getTime() {
		return Time;
	}
	public void setTime(int time) {
		Time = time;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getEffect() {
		return Effect;
	}
	public void setEffect(String effect) {
		Effect = effect;
	}
	public String getContraindication() {
		return Contraindication;
	}
	public void setContraindication(String contraindication) {
		Contraindication = contraindication;
	}
	public String getPossibleReactions() {
		return PossibleReactions;
	}
	public void setPossibleReactions(String possibleReactions) {
		PossibleReactions = possibleReactions;
	}
	public String getProgram() {
		return Program;
	}
	public void setProgram(String program) {
		Program = program;
	}
}
