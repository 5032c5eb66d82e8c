package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class SearchOrderIdCallback extends StatusResponseHandler {
	final SearchActivity activity;

	SearchOrderIdCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity<List<AnswerDocXq>>> typeToken = new OrderIdTypeToken(this);
		ResponseEntity<List<AnswerDocXq>> response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		activity.orderId = response.getData().get(0).getOrderID();
		activity.insertListenRecord(activity.consultationId);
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
