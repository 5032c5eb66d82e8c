/*
 * Routes the refund confirmation dialog's buttons: negative dismisses the activity's refund dialog
 * and positive submits the refund application through saveRefundApply.
 */
package com.zenvira.family.ui.medical.service;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final HotTipXqActivity activity;

    ConfirmDialogClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The neutral button, and any other value, does nothing; the positive branch does not
        // dismiss the dialog here.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                activity.refundDialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                activity.saveRefundApply();
                break;
        }
    }
}
