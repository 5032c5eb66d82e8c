package com.zenvira.family.model.base;

/**
 * 微信支付的预支付参数（WxOrder 的 wxParams）
 */
public class wxParams {

	private String prepayid;
	private String timestamp;
	private String noncestr;
	public String getPrepayid() {
		return prepayid;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public String getNoncestr() {
		return noncestr;
	}

}
