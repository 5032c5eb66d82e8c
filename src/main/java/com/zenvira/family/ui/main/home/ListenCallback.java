package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenCallback extends StatusResponseHandler {
	final SearchActivity activity;

	ListenCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity> typeToken = new MessageTypeToken(this);
		ResponseEntity response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		String success = response.getMessage();
		if (success.equals("成功!")) {
			activity.showPayDialog();
		}
		Log.d("偷听支付前插入", "" + success);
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
