/*
 * Click handler that only dismisses the dialog it was built with.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.view.View;

class NoAnswerDismissClickListener implements View.OnClickListener {
    final NoAnswerActivity activity;
    final Dialog dialog;

    NoAnswerDismissClickListener(NoAnswerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
