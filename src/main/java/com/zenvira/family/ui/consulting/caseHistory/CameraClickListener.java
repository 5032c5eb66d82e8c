/*
 * Dialog button handler that closes the add-photo dialog and then has the owning
 * UploadAvatarFragment launch camera capture.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.content.DialogInterface;

class CameraClickListener implements DialogInterface.OnClickListener {
    final UploadAvatarFragment fragment;

    CameraClickListener(UploadAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.openCamera();
    }
}
