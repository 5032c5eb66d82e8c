/*
 * Starts the Alipay payment from the pay dialog, then closes the dialog.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

class TraceDismissListener implements View.OnClickListener {
    final TraceActivity activity;

    TraceDismissListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startAlipayPay();
        activity.payDialog.dismiss();
    }
}
