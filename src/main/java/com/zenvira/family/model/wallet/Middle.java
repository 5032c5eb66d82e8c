/*
 * Middle weight and height reference for one month; like High and Low, it exposes only getters.
 */
package com.zenvira.family.model.wallet;

public class Middle {
	private int Month;// 月份
	private float WeightMiddle;// 体重中标
	private float HeightMiddle;// 身高中标
	public int getMonth() {
		return Month;
	}
	public float getWeightMiddle() {
		return WeightMiddle;
	}
	public float getHeightMiddle() {
		return HeightMiddle;
	}

}
