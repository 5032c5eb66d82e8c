/*
 * Handles the exit confirmation dialog. The positive button sets result code 9311 and finishes
 * ConsultingToChatActivity, and the negative button does nothing beyond the dialog closing.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final ConsultingToChatActivity activity;

    ExitDialogListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i){
            case DialogInterface.BUTTON_POSITIVE:
                // setResult must run before finish so the starting activity receives this code in
                // onActivityResult.
                activity.setResult(9311);
                activity.finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
