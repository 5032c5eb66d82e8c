/*
 * Dialog button handler that closes the photo-choice dialog and then has MedicalRecordInfoFragment
 * open the system image picker.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class GalleryDialogListener implements DialogInterface.OnClickListener {

    final MedicalRecordInfoFragment owner;

    GalleryDialogListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.openGallery();
    }

}
