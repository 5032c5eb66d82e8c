package com.zenvira.family.ui.main.home;

import com.zenvira.family.model.HotTip;

class PayResultRunnable implements Runnable {
	final PayResultCallback callback;

	PayResultRunnable(PayResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.activity.hotTips.get(callback.activity.position).setIsListen(1);
		callback.activity.resultAdapter.notifyDataSetChanged();
		if (callback.activity.payType == 1) {
			callback.activity.titleView.setText("点击阅读");
		} else {
			callback.activity.titleView.setText("点击播放");
		}
	}
}
