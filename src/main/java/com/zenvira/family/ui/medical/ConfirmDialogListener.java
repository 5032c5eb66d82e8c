/*
 * Positive-button handler for the booking prompt: it calls requestConfigures on the owner
 * fragment, which fetches configuration and may then open the booking page.
 */
package com.zenvira.family.ui.medical;

import android.content.DialogInterface;

// 确定
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final MedicalNavFragment owner;

    ConfirmDialogListener(MedicalNavFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.requestConfigures();
    }
}
