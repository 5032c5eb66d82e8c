/*
 * Read-only pair of a payment state and an order number; no method here assigns either.
 */
package com.zenvira.family.model.base;

public class Ifwxpay {

	private String state;
	private String orderNo;
	public String getState() {
		return state;
	}
	public String getOrderNo() {
		return orderNo;
	}
	
}
