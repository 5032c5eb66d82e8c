/*
 * Save button handler for EditorActivity: it moves focus to the save view and shows the progress
 * dialog. After 800 ms it runs FinishRunnable, which returns result code 175 and closes the
 * activity.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.os.Handler;
import android.view.View;

class EditorSaveClickListener implements View.OnClickListener {
    final EditorActivity activity;

    EditorSaveClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveView.setFocusable(true);
        activity.saveView.setFocusableInTouchMode(true);
        activity.saveView.requestFocus();

        activity.progressDialog.show();
        new Handler().postDelayed(new FinishRunnable(this), 800);

    }
}
