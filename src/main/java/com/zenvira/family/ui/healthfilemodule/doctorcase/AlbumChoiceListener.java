/*
 * Album button handler of the image source dialog: closes the dialog, then has the upload fragment
 * launch the gallery picker.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class AlbumChoiceListener implements DialogInterface.OnClickListener {
    final UploadCaseFileFragment fragment;

    AlbumChoiceListener(UploadCaseFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.openGallery();
    }
}
