/*
 * Confirm button of FindFragment's pay dialog: it logs the "apay_consult" event with
 * MobclickAgent, closes the dialog, then calls startAliPay on the fragment.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class PayConfirmClickListener implements View.OnClickListener {
    final FindFragment fragment;

    PayConfirmClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getContext(), "apay_consult");
        fragment.payDialog.dismiss();
        fragment.startAliPay();
    }
}
