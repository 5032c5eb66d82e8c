/*
 * Click handler for the Alipay button in the pay dialog. It closes the dialog, then submits a base
 * pay order with the pay type 支付宝.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class AliPayClickListener implements View.OnClickListener {
    final ConsultPayManager manager;

    AliPayClickListener(ConsultPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.payDialog.dismiss();
        manager.submitPayOrder("支付宝");
    }
}
