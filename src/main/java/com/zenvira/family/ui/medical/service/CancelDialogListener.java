/*
 * Closes the activity's pay dialog when the bound view is clicked, without starting any payment.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final TraceActivity activity;

    CancelDialogListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payDialog.dismiss();
    }
}
