package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SearchListenInsertCallback extends StatusResponseHandler {
	final SearchActivity activity;

	SearchListenInsertCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity> typeToken = new SearchListenInsertTypeToken(this);
		ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		String msg = entity.getMessage();
		Log.d("偷听插入", "" + msg);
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
