/*
 * Lower weight and height reference for one month, readable through getters, with no setters.
 */
package com.zenvira.family.model.wallet;

public class Low {
	private int Month;// 月份
	private float WeightLow;// 体重低标
	private float HeightLow;// 身高低标
	public int getMonth() {
		return Month;
	}
	public float getWeightLow() {
		return WeightLow;
	}
	public float getHeightLow() {
		return HeightLow;
	}

}
