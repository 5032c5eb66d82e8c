/*
 * Click handler that closes the share dialog it was built with; the click only dismisses that
 * dialog.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class HealthShareDismissClickListener implements View.OnClickListener {

    private final HealthActivity activity;
    private final ShareDialog dialog;

    HealthShareDismissClickListener(HealthActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
