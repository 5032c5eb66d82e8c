/*
 * Describes one food item with two separate int identifiers, several text fields and a type id.
 * Each accessor reads or writes its field directly, with no checks.
 */
package com.zenvira.family.model;

public class Food
{

	/**
	 * Independent of ID: setting one never changes the other, and both default to 0, so callers
	 * must choose which identifier they compare on.
	 */
	private int FOOD_ID;
	private int ID;
	private String NAME;
	private String OTHER_NAME;
	private String ANALYSIS;
	private String RELATION_GROUP;
	private String ILL_MATCHED;
	private String PIC;
	/**
	 * An int defaulting to 0, so an item whose type was never set looks the same as one with type
	 * 0.
	 */
	private int TYPE_ID;

	public int getFOOD_ID() {
		return FOOD_ID;
	}

	public void setFOOD_ID(int FOOD_ID) {
		this.FOOD_ID = FOOD_ID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getOTHER_NAME() {
		return OTHER_NAME;
	}

	public void setOTHER_NAME(String OTHER_NAME) {
		this.OTHER_NAME = OTHER_NAME;
	}

	public String getANALYSIS() {
		return ANALYSIS;
	}

	public void setANALYSIS(String ANALYSIS) {
		this.ANALYSIS = ANALYSIS;
	}

	public String getRELATION_GROUP() {
		return RELATION_GROUP;
	}

	public void setRELATION_GROUP(String RELATION_GROUP) {
		this.RELATION_GROUP = RELATION_GROUP;
	}

	public String getILL_MATCHED() {
		return ILL_MATCHED;
	}

	public void setILL_MATCHED(String ILL_MATCHED) {
		this.ILL_MATCHED = ILL_MATCHED;
	}

	public String getPIC() {
		return PIC;
	}

	public void setPIC(String PIC) {
		this.PIC = PIC;
	}

	public int getTYPE_ID() {
		return TYPE_ID;
	}

	public void setTYPE_ID(int TYPE_ID) {
		this.TYPE_ID = TYPE_ID;
	}
}
