/*
 * Contract for a payable order tying an id to a package and an optional coupon. It also starts or
 * cancels payment and reports status and mode as ints. Results go to a PayListener set beforehand;
 * since both types are Serializable, a stored listener is part of the order's serialized state.
 */
package com.zenvira.family.model.base.pay;

import java.io.Serializable;

public interface Order extends Serializable {

	/**
	 * Four distinct pay mode codes, 0 to 3; interface fields are implicitly public static final.
	 */
	public static final int PAY_MODE_WECHAT = 0;
	public static final int PAY_MODE_ALIPAY = 1;
	public static final int PAY_MODE_BANK = 2;
	public static final int PAY_MODE_OTHER = 3;
	
	String getOrderId();
	
	<T extends Combo> T getCombo();
	
	/**
	 * 可能为null
	 */
	<T extends Coupon> T getCoupon();
	
	/**
	 * 取消支付
	 */
	void cancelPay();
	
	/**
	 * 支付
	 */
	void pay();
	
	/**
	 * 获取当前支付状态
	 */
	int getPayStatus();
	
	/**
	 * 获取当前支付方式
	 */
	int getPayMode();
	
	/**
	 * 设置支付回调
	 * @param listener
	 */
	void setPayListener(PayListener listener);
	
}
