/*
 * Handles the delete-confirmation dialog's buttons. The negative button closes the dialog. The
 * positive button starts the delete only when loginUserId equals activity.userId: it shows
 * deletingDialog and then calls deleteConsultation. Otherwise the positive button does nothing.
 */
package com.zenvira.family.ui.main.find;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final TzXqActivity activity;

    ConfirmDialogListener(TzXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_NEGATIVE:
                activity.deleteDialog.dismiss();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                if(activity.loginUserId == activity.userId) {
                    activity.deletingDialog.show();
                    activity.deleteConsultation();
                }
                break;

            default:
                break;
        }
    }
}
