/*
 * Has the activity prepare the refund dialog and then shows it; the order matters because
 * refundDialog is read as soon as showRefundDialog returns.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    ShowDialogClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRefundDialog();
        activity.refundDialog.show();
    }
}
