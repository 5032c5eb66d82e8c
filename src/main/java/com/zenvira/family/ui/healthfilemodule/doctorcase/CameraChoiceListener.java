/*
 * Camera button handler of the image source dialog: closes the dialog, then has the upload
 * fragment start a capture into a new file.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class CameraChoiceListener implements DialogInterface.OnClickListener {
    final UploadCaseFileFragment fragment;

    CameraChoiceListener(UploadCaseFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.openCamera();
    }
}
