/*
 * Handles the Alipay button in the pay dialog. It logs an analytics event, closes the dialog, and
 * then starts the Alipay payment on the shared controller.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AlipayClickListener implements View.OnClickListener {
    final ListenPayController owner;

    AlipayClickListener(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(owner.activity, "apay_consult");
        owner.dialog.dismiss();
        owner.payWithAlipay();
    }
}
