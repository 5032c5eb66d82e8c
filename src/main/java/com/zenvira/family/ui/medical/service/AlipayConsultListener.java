/*
 * Handles a tap on the Alipay option of the activity's pay dialog: it records an analytics event,
 * closes the dialog, then starts the Alipay payment.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AlipayConsultListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    AlipayConsultListener(HotTipXqActivity activity) {
        this.activity  = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "apay_consult");
        activity.payDialog.dismiss();
        activity.aliPay();
    }
}
