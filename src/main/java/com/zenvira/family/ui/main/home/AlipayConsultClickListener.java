package com.zenvira.family.ui.main.home;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AlipayConsultClickListener implements View.OnClickListener {
	final SearchActivity activity;

	AlipayConsultClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "apay_consult");
		activity.payDialog.dismiss();
		activity.startPay();
	}
}
