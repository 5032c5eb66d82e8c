/*
 * Handles a tap on the WeChat Pay option of the activity's pay dialog. It records an analytics
 * event and a log line, closes the dialog, and shows a loading indicator to cover the wait before
 * asking the activity for a WeChat order.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.util.LoadingDialogUtil;

class WxPayConsultListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    WxPayConsultListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "wxapay_consult");
        Log.e("微信支付", "微信支付");
        activity.payDialog.dismiss();
        LoadingDialogUtil.showLoading(activity);
        activity.createWxOrder();
    }
}
