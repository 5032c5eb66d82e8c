package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPayStateCallback extends StatusResponseHandler {
	final SearchActivity activity;

	WxPayStateCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		ResponseEntity<Ifwxpay> response = GsonUtil.getInstance().fromJsonType(new IfwxpayTypeToken(this).getType(), s);
		if (response != null) {
			Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();

			if (response.getData().getState().equals("SUCCESS")) {
				SharedPreferences sp = activity.getSharedPreferences("listen", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("uuid=" + activity.consultationId, activity.orderId);
				edit.commit();

				activity.hotTips.clear();
				activity.searchConsultations(activity.pageIndex);
			}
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
