/*
 * Carries a single int, ResultID, through plain accessors; it reads 0 until set.
 */
package com.zenvira.family.model;

public class EditBabyInfo
{

	private int ResultID;

	public int getResultID() {
		return ResultID;
	}

	public void setResultID(int ResultID) {
		this.ResultID = ResultID;
	}
}
