/*
 * Dialog button handler that closes the photo-choice dialog and then has MedicalRecordInfoFragment
 * start the camera capture.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class CameraDialogListener implements DialogInterface.OnClickListener {

    final MedicalRecordInfoFragment owner;

    CameraDialogListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.openCamera();
    }

}
