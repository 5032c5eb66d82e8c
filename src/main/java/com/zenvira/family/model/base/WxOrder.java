/*
 * Read-only holder of a float fee, an order number and a wxParams object; no method here assigns
 * them.
 */
package com.zenvira.family.model.base;

public class WxOrder {
	
	private float totleFee;
	private String orderNO;
	private wxParams wxParams;
	public float getTotleFee() {
		return totleFee;
	}
	public wxParams getWxParams() {
		return wxParams;
	}
	public String getOrderNO() {
		return orderNO;
	}
	

	
}
