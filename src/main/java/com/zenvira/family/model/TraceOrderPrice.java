/*
 * Carries an order id, two float amounts and an int flag as plain fields; unset floats read 0.0
 * and the flag reads 0.
 */
package com.zenvira.family.model;

public class TraceOrderPrice {
	private String OrderID;
	private float Column1;
	
	/**
	 * Stored on its own; nothing here derives it from Column1.
	 */
	private float HalfPrice;//半价
	private int IsVacation;// 是否节日
	
	public float getHalfPrice() {
		return HalfPrice;
	}

	public void setHalfPrice(float halfPrice) {
		HalfPrice = halfPrice;
	}

	public int getIsVacation() {
		return IsVacation;
	}

	public void setIsVacation(int isVacation) {
		IsVacation = isVacation;
	}

	public float getColumn1() {
		return Column1;
	}
	
	public void setColumn1(float column1) {
		Column1 = column1;
	}
	public String getOrderID() {
		return OrderID;
	}
	public void setOrderID(String orderID) {
		OrderID = orderID;
	}

}
