/*
 * Passes each click on its view straight to the share dialog's handleClick; the clicked view is
 * not used.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class DialogClickListener implements View.OnClickListener {
    final DocXqActivity activity;
    final ShareDialog dialog;

    DialogClickListener(DocXqActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.handleClick();
    }
}
