/*
 * Closes the activity's pay dialog on click and has no other effect.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    DismissDialogListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.payDialog.dismiss();
    }
}
