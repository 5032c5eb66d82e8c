package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class IfwxpayTypeToken extends TypeToken<ResponseEntity<Ifwxpay>> {
	final WxPayStateCallback callback;

	IfwxpayTypeToken(WxPayStateCallback callback) {
		this.callback = callback;
	}
}
