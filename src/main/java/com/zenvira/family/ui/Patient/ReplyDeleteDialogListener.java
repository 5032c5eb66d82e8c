/*
 * Handles the reply-delete confirmation. The positive button calls deleteReply only when the
 * logged-in user wrote the selected reply, repeating the check behind the delete button's
 * visibility. The negative button dismisses deleteDialog.
 */
package com.zenvira.family.ui.Patient;

import android.content.DialogInterface;
import android.util.Log;

class ReplyDeleteDialogListener implements DialogInterface.OnClickListener {
    final PatientReplayActivity activity;

    ReplyDeleteDialogListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (activity.loginUserId == activity.deleteUserId) {
                    Log.e("删除病友案例","删除帖子1");
                    activity.deleteReply();
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                activity.deleteDialog.dismiss();
                break;
        }
    }
}
