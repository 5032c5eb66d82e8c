package com.zenvira.family.ui.main.healthService;

import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {
    final MyServiceDetailsActivity activity;

    CancelOrderClickListener(MyServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Builds the dialog with the order id as its service name and a CancelOrderCallback for
        // the cancel result.
        OrderPayDialog.obtain(activity)
                .setServiceName(activity.orderId)
                .setCallback(new CancelOrderCallback(this));
    }
}
