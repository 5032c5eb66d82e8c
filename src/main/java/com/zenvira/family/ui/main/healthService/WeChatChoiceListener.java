/*
 * Click listener for the WeChat option: it closes the dialog first, then asks OrderPayDialog to
 * insert an order with the "微信" method.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class WeChatChoiceListener implements View.OnClickListener {
    final OrderPayDialog owner;

    WeChatChoiceListener(OrderPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
        owner.insertPayOrder("微信");
    }
}
