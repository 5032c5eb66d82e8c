/*
 * Holds a scored entry whose Result list contains further EvalSaveInfo objects, so instances can
 * nest to any depth. The boolean uses the getter name isIsHealth.
 */
package com.zenvira.family.model;

import java.util.List;

public class EvalSaveInfo
{

	private String Name;
	private int SCORE;
	private String CONTENT;
	private int ID;
	private boolean IsHealth;
	/**
	 * The setter keeps the passed list reference, so later changes to that list show through
	 * getResult; it stays null until set.
	 */
	private List<EvalSaveInfo> Result;

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public int getSCORE() {
		return SCORE;
	}

	public void setSCORE(int SCORE) {
		this.SCORE = SCORE;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String CONTENT) {
		this.CONTENT = CONTENT;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public boolean isIsHealth() {
		return IsHealth;
	}

	public void setIsHealth(boolean IsHealth) {
		this.IsHealth = IsHealth;
	}

	public List<EvalSaveInfo> getResult() {
		return Result;
	}

	public void setResult(List<EvalSaveInfo> Result) {
		this.Result = Result;
	}
}
