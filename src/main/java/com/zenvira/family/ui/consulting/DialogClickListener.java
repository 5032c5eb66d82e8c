/*
 * Handles the cancel-consultation dialog. The positive button clears isOnSecondStep and repeats
 * the back press, which now skips confirmation; other buttons do nothing here.
 */
package com.zenvira.family.ui.consulting;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final ConsultingActivity activity;

    DialogClickListener(ConsultingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.isOnSecondStep = false;
                activity.handleBackPress();
                break;
            default:
                break;
        }
    }
}
