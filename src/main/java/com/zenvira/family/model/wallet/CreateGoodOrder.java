/*
 * Serializable order header: id, order number, user, total and paid prices as floats, a state
 * code, contact text and a creation time kept as a String. The accessors copy values in and out
 * unchanged.
 */
package com.zenvira.family.model.wallet;

import java.io.Serializable;

public class CreateGoodOrder implements Serializable{
	private int ID;// 订单主表ID
	private String ORDER_NO;// 订单号
	private int USER_ID;// 用户ID
	private float TOTAL_PRICE;// 合计价格
	private float PAY_PRICE;// 支付价格
	/**
	 * The order state is a bare int code, and this class defines no values for it.
	 */
	private int STATE;// 订单状态
	private String USER_CONTACT;// 联系信息
	private String CREATE_TIME;// 创建时间
	public int getID() {
		return ID;
	}
	public void setID(int id) {
		ID = id;
	}
	public String getORDER_NO() {
		return ORDER_NO;
	}
	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}
	public int getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(int uSER_ID) {
		USER_ID = uSER_ID;
	}
	public float getTOTAL_PRICE() {
		return TOTAL_PRICE;
	}
	/**
	 * Takes an int that Java widens into the float field, so 25 is stored as 25.0f.
	 */
	public void setTOTAL_PRICE(int tOTAL_PRICE) {
		TOTAL_PRICE = tOTAL_PRICE;
	}
	public float getPAY_PRICE() {
		return PAY_PRICE;
	}
	public void setPAY_PRICE(float pAY_PRICE) {
		PAY_PRICE = pAY_PRICE;
	}
	public int getSTATE() {
		return STATE;
	}
	public void setSTATE(int sTATE) {
		STATE = sTATE;
	}
	public String getUSER_CONTACT() {
		return USER_CONTACT;
	}
	public void setUSER_CONTACT(String uSER_CONTACT) {
		USER_CONTACT = uSER_CONTACT;
	}
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}


}
