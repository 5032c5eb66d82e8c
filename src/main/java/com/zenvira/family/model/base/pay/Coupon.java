/*
 * Coupon reduced to its numeric id.
 */
package com.zenvira.family.model.base.pay;

public interface Coupon {

	/**
	 * 优惠券id
	 */
	int getCouponId();
	
}
