package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class WxpayConsultClickListener implements View.OnClickListener {
	final SearchActivity activity;

	WxpayConsultClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MobclickAgent.onEvent(activity, "wxapay_consult");
		Log.e("微信支付", "微信支付");
		activity.payDialog.dismiss();
		activity.createWxOrder();
	}
}
