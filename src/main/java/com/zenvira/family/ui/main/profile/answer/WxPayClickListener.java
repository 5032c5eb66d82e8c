/*
 * Handles the WeChat button in the pay dialog. It logs an analytics event, closes the dialog,
 * shows a loading indicator and requests a prepay order. WxPrepayCallback hides the indicator when
 * the reply arrives.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.util.DialogUtil;

class WxPayClickListener implements View.OnClickListener {
    final ListenPayController owner;

    WxPayClickListener(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(owner.activity, "wxapay_consult");
        Log.e("微信支付", "微信支付");
        owner.dialog.dismiss();
        DialogUtil.showLoading(owner.activity);
        owner.createWxOrder();
    }
}
