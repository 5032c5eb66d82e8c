/*
 * Handles the buttons of the activity's message dialog.
 */
package com.zenvira.family.ui.medical.service;

import android.content.DialogInterface;

class TraceDialogListener implements DialogInterface.OnClickListener {
    final TraceActivity activity;

    TraceDialogListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive starts the base pay order and then closes the dialog, while negative only
        // closes it. Any other button leaves the dialog open.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.createBasePayOrder();
                activity.messageDialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:

                activity.messageDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
