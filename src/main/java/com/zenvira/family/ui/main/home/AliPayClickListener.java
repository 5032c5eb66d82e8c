/*
 * Handles the Alipay button in the pay dialog: it records an analytics event, closes the dialog,
 * and then hands off to the activity to start payment.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AliPayClickListener implements View.OnClickListener{

    /**
     * The activity that owns payDialog and startPayment; it is set once in the constructor.
     */
    final HomeSearchActivity activity;

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "apay_consult");
        activity.payDialog.dismiss();
        activity.startPayment();
    }

    AliPayClickListener(HomeSearchActivity activity){
        this.activity = activity;
    }


}
