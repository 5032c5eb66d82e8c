package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class SearchPayLogCallback extends StatusResponseHandler {
	final SearchActivity activity;

	SearchPayLogCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity<List<AnswerDocXq>>> typeToken = new PayLogTypeToken(this);
		ResponseEntity<List<AnswerDocXq>> response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		Log.d("Success_pay", response.getMessage());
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
