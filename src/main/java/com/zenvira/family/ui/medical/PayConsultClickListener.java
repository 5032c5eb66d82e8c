/*
 * Click handler for the pay option: it logs the "apay_consult" analytics event, closes the payment
 * dialog, then calls startPay on the owner fragment.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * 点击支付宝支付
 */
class PayConsultClickListener implements View.OnClickListener {
    final MedicalFragment owner;

    PayConsultClickListener(MedicalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(owner.getContext(), "apay_consult");
        owner.payDialog.dismiss();
        owner.startPay();
    }
}
