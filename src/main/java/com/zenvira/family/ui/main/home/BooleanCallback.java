package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BooleanCallback extends StatusResponseHandler {
	final SearchActivity activity;

	BooleanCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity<String>> typeToken = new StringTypeToken(this);
		ResponseEntity<String> response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);

		if (response.getData().equals("true")) {
		}
	}

	@Override
	public void onRequestError(String s) {

	}

	@Override
	public void onServerError(String s) {

	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {

	}
}
