/*
 * Handles the wxapay option of the pay dialog. It logs an analytics event, closes the dialog, then
 * calls FindFragment.requestWxPay to create the order.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class WxPayClickListener implements View.OnClickListener {
    final FindFragment fragment;

    WxPayClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(fragment.getContext(), "wxapay_consult");
        Log.e("微信支付", "微信支付");
        fragment.payDialog.dismiss();
        fragment.requestWxPay();
    }
}
