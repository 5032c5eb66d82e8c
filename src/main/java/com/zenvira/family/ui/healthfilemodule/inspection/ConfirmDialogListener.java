/*
 * Closes the dialog whose button was pressed and then asks UploadCheckFileFragment to open the
 * gallery; the button index i is ignored, so any button using this listener acts alike.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final UploadCheckFileFragment fragment;

    ConfirmDialogListener(UploadCheckFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.openGallery();
    }
}
