/*
 * Handles the evaluation confirm dialog's buttons. The negative button dismisses
 * activity.confirmDialog, and the positive one passes the StringBuilder captured at construction
 * to validateAndSubmit.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.DialogInterface;

class EvaluateDialogClickListener implements DialogInterface.OnClickListener {

    final EvaluateActivity activity;

    final StringBuilder builder;

    EvaluateDialogClickListener(EvaluateActivity activity, StringBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                activity.confirmDialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                activity.validateAndSubmit(builder);
                break;
            // Any other button, such as neutral, does nothing.
            default:
                break;
        }
    }
}
