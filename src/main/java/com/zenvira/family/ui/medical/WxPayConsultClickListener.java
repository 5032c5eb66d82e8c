/*
 * Click handler for the Wx pay option: it logs the "wxapay_consult" analytics event and a debug
 * line, closes the payment dialog, then asks the owner fragment to create a Wx order.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

    /**
     * 点击微信支付
     */
    class WxPayConsultClickListener implements View.OnClickListener {
        final MedicalFragment owner;

        WxPayConsultClickListener(MedicalFragment owner) {
            this.owner = owner;
        }
        
        @Override
        public void onClick(View view) {
            MobclickAgent.onEvent(owner.getContext(), "wxapay_consult");
            Log.e("微信支付", "微信支付");
            owner.payDialog.dismiss();
            owner.createWxOrder();
        }
    }
