/*
 * Wraps one int result id; it reads 0 until setResultID runs.
 */
package com.zenvira.family.model;

public class ResultIDInfo {

	public int getResultID() {
		return ResultID;
	}

	public void setResultID(int resultID) {
		ResultID = resultID;
	}
	private int ResultID;
}
