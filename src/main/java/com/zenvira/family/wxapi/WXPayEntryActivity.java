package com.zenvira.family.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wxpay_entry);

		wxApi  = FamilyApplication.wxApi;
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the latest one, then passes it on, since
		// a result can arrive at an instance that is already running.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only responses whose getType() is 5 (a payment) are handled; anything else is ignored and this activity
		// stays open.
		if (resp.getType() == 5) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_name);
			    if (String.valueOf(resp.errCode).equals("-2")) {//用户取消
                    builder.setMessage(getString(R.string.pay_result_callback_msg,
                            "用户取消支付"));
                    finishOnDismiss(builder);
                }
                if (String.valueOf(resp.errCode).equals("0")) {//支付成功
                    builder.setMessage(getString(R.string.pay_result_callback_msg,
                            "支付成功"));
                    finishOnDismiss(builder);
                }
                // Unlike -2 and 0, this branch does not finish on dismiss, so the dialog stays over this
                // activity. Any other code shows the dialog with no message.
                if (String.valueOf(resp.errCode).equals("-1")) {
                    builder.setMessage(getString(R.string.pay_result_callback_msg,
                            "未知错误"));
                }

			builder.show();
		}
	}

	private void finishOnDismiss(AlertDialog.Builder builder) {
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
	}
}
