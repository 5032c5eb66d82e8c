/*
 * Cancel button of the payment prompt: it records a user tracking point for the cancel and closes
 * the activity's alertDialog without starting any payment.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;

class PayCancelClickListener implements View.OnClickListener {
    final DocXqActivity activity;

    PayCancelClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserPointRecorder.getInstance().setPoint("点击写好了出现的取消").setAction("进入").submit();
        activity.alertDialog.dismiss();
    }
}
