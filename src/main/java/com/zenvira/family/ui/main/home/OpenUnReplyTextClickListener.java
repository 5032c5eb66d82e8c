/*
 * Same flow as OpenUnReplyClickListener but targets UnReplyTextActivity. Both use request code 32,
 * so the activity receives one code from either screen.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenUnReplyTextClickListener implements View.OnClickListener {
    final NoAnswerActivity activity;
    final Dialog dialog;
    final Intent intent;

    OpenUnReplyTextClickListener(NoAnswerActivity activity, Dialog dialog, Intent intent) {
        this.activity = activity;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        intent.setClass(activity, UnReplyTextActivity.class);
        activity.startActivityForResult(intent, 32);
    }
}
