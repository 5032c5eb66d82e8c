package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderTypeToken extends TypeToken<ResponseEntity<WxOrder>> {
	final SearchWxOrderCallback callback;

	WxOrderTypeToken(SearchWxOrderCallback callback) {
		this.callback = callback;
	}
}
