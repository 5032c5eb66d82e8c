package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class PayResultCallback implements PayCallback {

	final SearchActivity activity;

	PayResultCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		String code = null;
		String[] resultLists = result.split(";");
		for (String str : resultLists) {
			if (str.startsWith("resultStatus")) {
				code = activity.parseField(str, "resultStatus");
			}
		}
		Log.d("success", result);
		Log.d("code", code);

		if (code.equals("9000")) {
			SharedPreferences sp = activity.getApplication().getSharedPreferences("listen", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("uuid=" + activity.consultationId, activity.orderId);
			edit.commit();
			activity.paySuccess();
			activity.insertListenQuestion(activity.consultationId);

			try {
				activity.handler.post(new PayResultRunnable(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(activity.payType ==1) {
				activity.showGuide();
			}else {
				activity.toggleAudio();
			}
		}
	}

	@Override
	public void onFailure(String errorStr) {
		Log.d("test", "failed" + errorStr);
		Toast.makeText(activity.getApplication(), errorStr, Toast
				.LENGTH_LONG).show();
	}
}
