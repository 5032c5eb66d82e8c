/*
 * Pay button of the payment prompt: it records a tracking point and an analytics event, then
 * closes alertDialog before calling startPay, so the prompt is gone when payment begins.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.ui.main.UserPointRecorder;

class PayConsultClickListener implements View.OnClickListener {
    final DocXqActivity activity;

    PayConsultClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserPointRecorder.getInstance().setPoint("点击写好了出现的支付").setAction("进入").submit();
        MobclickAgent.onEvent(activity, "apay_consult");
        activity.alertDialog.dismiss();
        activity.startPay();
    }
}
