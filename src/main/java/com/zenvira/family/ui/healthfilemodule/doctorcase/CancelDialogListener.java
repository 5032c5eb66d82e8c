/*
 * Button handler for the photo-choice dialog's neutral button; it only dismisses the dialog and
 * never calls the fragment.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final MedicalRecordInfoFragment owner;

    CancelDialogListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
