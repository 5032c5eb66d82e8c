/*
 * Handles the buttons of the complaint confirmation dialog on ComplaintActivity.
 */
package com.zenvira.family.ui.medical.service;

import android.content.DialogInterface;

class ComplaintDialogListener implements DialogInterface.OnClickListener {
    final ComplaintActivity hostActivity;

    ComplaintDialogListener(ComplaintActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE: positive shows the
        // loading dialog before submitting, negative closes the confirm dialog, and the neutral
        // button does nothing.
        switch (which) {
            case -1:
                this.hostActivity.loadingDialog.show();
                this.hostActivity.submitComplaint();
                return;
            case -2:
                this.hostActivity.confirmDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
