/*
 * Handles the Alipay option in the pay dialog: it logs an analytics event, closes the dialog and
 * then starts payment through the fragment.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ApayClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    ApayClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getContext(), "apay_consult");
        fragment.payDialog.dismiss();
        fragment.showPayment();
    }
}
