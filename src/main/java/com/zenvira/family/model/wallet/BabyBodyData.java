/*
 * Serializable per-month body measurement with a row id; Month and DataValue have only getters, so
 * they keep 0 unless they are set outside these methods.
 */
package com.zenvira.family.model.wallet;

import java.io.Serializable;

public class BabyBodyData implements Serializable{
	private int RowID;
	private int Month;
	private float DataValue;

	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public int getMonth() {
		return Month;
	}
	public float getDataValue() {
		return DataValue;
	}

}
