/*
 * Click handler for OrderPayDialog's apay view. It dismisses the open dialog, then inserts an
 * unpaid order with a fixed pay-type label.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class PayButtonListener implements View.OnClickListener{

    final OrderPayDialog owner;
    PayButtonListener(OrderPayDialog owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.insertPayOrder("支付宝");
    }
}
