/*
 * Mutable holder of a single integer identifier, defaulting to 0.
 */
package com.zenvira.family.model.base.myAnswer;

public class exper {

	int ExperID;

	public int getExperID() {
		return ExperID;
	}

	public void setExperID(int experID) {
		ExperID = experID;
	}

	
}
