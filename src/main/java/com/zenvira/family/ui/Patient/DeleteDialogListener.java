/*
 * Handles the two buttons of the delete confirmation dialog on PatientReplayActivity: the positive
 * button may delete the comment, and the negative button dismisses the dialog.
 */
package com.zenvira.family.ui.Patient;

import android.content.DialogInterface;

/***
 * 删除对话框的点击事件
 */

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final PatientReplayActivity activity;

    DeleteDialogListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            //确定按钮
            case DialogInterface.BUTTON_POSITIVE:
                // Deletion runs only when the logged-in user is the comment's author; otherwise
                // the positive button does nothing here.
                if (activity.loginUserId == activity.comment.getUserID()) {
                    activity.deleteComment();
                }
                break;
            //取消按钮
            case DialogInterface.BUTTON_NEGATIVE:
                activity.deleteDialog.dismiss();
                break;
        }
    }
}
