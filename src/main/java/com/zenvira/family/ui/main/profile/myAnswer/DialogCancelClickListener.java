/*
 * Click handler for the share dialog's cancel control. It dismisses the dialog passed to its
 * constructor and shares nothing.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final MyAnswerDetilsActivity activity;

    final ShareDialog shareDialog;

    DialogCancelClickListener(MyAnswerDetilsActivity activity, ShareDialog shareDialog) {
        this.activity = activity;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dismiss();
    }
}
