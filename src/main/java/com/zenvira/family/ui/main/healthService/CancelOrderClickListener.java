/*
 * Click handler on the order details screen that starts cancelling its order through an
 * OrderPayDialog obtained for that activity. The result handler is registered on the same dialog
 * after cancelOrder is called.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {
    final MyServiceDetailsActivity activity;

    CancelOrderClickListener(MyServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes this screen's order; CancelOrderCallback gets the result.
        OrderPayDialog.obtain(activity)
                .cancelOrder(activity.orderId)
                .setCallback(new CancelOrderCallback(this));
    }
}
