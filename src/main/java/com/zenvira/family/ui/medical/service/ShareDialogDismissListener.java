/*
 * Click handler that closes the share dialog it was built with; the activity is stored alongside
 * it, but this handler only dismisses the dialog.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class ShareDialogDismissListener implements View.OnClickListener {

    private final HotTipXqActivity activity;
    private final ShareDialog dialog;

    ShareDialogDismissListener(HotTipXqActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
