/*
 * Click handler on the order details screen. It opens an OrderPayDialog for the screen's existing
 * order and keeps the dialog in the activity's payHelper.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final MyServiceDetailsActivity activity;

    CancelDialogClickListener(MyServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // DialogConfirmHandler receives the dialog's result and decides where the screen goes
        // next. Whatever show() returns is stored in payHelper.
        activity.payHelper = OrderPayDialog.obtain(activity)
                .setOrderId("" + activity.orderId)
                .setOrderId(activity.orderNo)
                .setPrice(activity.payPrice)
                .setServiceName(activity.goodsName)
                .setResultListener(new DialogConfirmHandler(this))
                .show();
    }
}
