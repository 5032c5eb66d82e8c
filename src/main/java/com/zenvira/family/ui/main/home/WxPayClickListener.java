/*
 * Handles the WeChat pay button. It records an analytics event, closes the pay dialog, shows a
 * loading dialog, and asks the activity for a prepay order. WxOrderCallback dismisses a loading
 * dialog on every outcome.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.util.LoadingDialogUtil;

class WxPayClickListener implements View.OnClickListener{

    final HomeSearchActivity activity;

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "wxapay_consult");
        Log.e("微信支付","微信支付");
        activity.payDialog.dismiss();
        LoadingDialogUtil.showLoading(activity);
        activity.requestWxOrder();
    }

    WxPayClickListener(HomeSearchActivity activity){
        this.activity = activity;
    }


}
