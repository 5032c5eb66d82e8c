package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SearchWxOrderCallback extends StatusResponseHandler {
	final SearchActivity activity;

	SearchWxOrderCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		Toast.makeText(activity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
		ResponseEntity<WxOrder> response = GsonUtil.getInstance().fromJsonType(new WxOrderTypeToken(this).getType(), s);
		if (response != null) {
			wxParams params = response.getData().getWxParams();
			activity.orderNo = response.getData().getOrderNO();
			new WxPayLauncher(activity, activity.orderId, params.getPrepayid(), params.getTimestamp(), params
					.getNoncestr());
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
