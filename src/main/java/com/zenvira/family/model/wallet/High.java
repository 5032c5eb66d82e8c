/*
 * Upper weight and height reference for one month; the fields have getters but no setters.
 */
package com.zenvira.family.model.wallet;

public class High {
	private int Month;// 月份
	private float WeightHight;// 体重高标
	private float HeightHight;// 身高高标
	public int getMonth() {
		return Month;
	}
	public float getWeightHight() {
		return WeightHight;
	}
	public float getHeightHight() {
		return HeightHight;
	}

}
