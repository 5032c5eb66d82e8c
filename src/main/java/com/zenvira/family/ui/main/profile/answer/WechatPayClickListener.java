/*
 * Click handler for this pay option. It logs an analytics event, closes alertDialog, sets
 * couponState to 1 and shows a loading dialog before createWxOrder creates the order.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.util.LoadingDialogUtil;

class WechatPayClickListener implements View.OnClickListener {
    final DocXqActivity activity;

    WechatPayClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "wxapay_consult");
        Log.e("微信支付", "微信支付");
        activity.alertDialog.dismiss();
        activity.couponState = 1;
        LoadingDialogUtil.showLoading(activity);


        activity.createWxOrder();
    }
}
