/*
 * Dialog button handler that closes the add-photo dialog and then has the owning
 * UploadAvatarFragment open the image picker.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.content.DialogInterface;

class GalleryClickListener implements DialogInterface.OnClickListener {
    final UploadAvatarFragment fragment;

    GalleryClickListener(UploadAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.openGallery();
    }
}
