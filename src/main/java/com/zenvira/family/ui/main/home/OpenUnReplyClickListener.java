/*
 * Dismisses the dialog, then reuses the caller's intent by retargeting it to UnReplyActivity and
 * starting it for a result with request code 32. Extras already on the intent go along with it.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.myAnswer.UnReplyActivity;

class OpenUnReplyClickListener implements View.OnClickListener {
    final NoAnswerActivity activity;
    final Dialog dialog;
    final Intent intent;

    OpenUnReplyClickListener(NoAnswerActivity activity, Dialog dialog, Intent intent) {
        this.activity = activity;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        intent.setClass(activity, UnReplyActivity.class);
        activity.startActivityForResult(intent, 32);
    }
}
