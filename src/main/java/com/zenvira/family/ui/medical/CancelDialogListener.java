/*
 * Negative-button handler for the booking prompt: choosing it finishes the whole activity that
 * hosts the owner fragment, not just the dialog.
 */
package com.zenvira.family.ui.medical;

import android.content.DialogInterface;

// 取消
class CancelDialogListener implements DialogInterface.OnClickListener {
    final MedicalNavFragment owner;

    CancelDialogListener(MedicalNavFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.getActivity().finish();
    }
}
