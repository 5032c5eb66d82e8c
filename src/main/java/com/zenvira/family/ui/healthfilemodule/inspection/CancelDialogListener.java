/*
 * Closes the dialog whose button was pressed and then asks UploadCheckFileFragment to open the
 * camera; the button index i is ignored, so every button wired to this listener does the same.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final UploadCheckFileFragment fragment;

    CancelDialogListener(UploadCheckFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.openCamera();
    }
}
