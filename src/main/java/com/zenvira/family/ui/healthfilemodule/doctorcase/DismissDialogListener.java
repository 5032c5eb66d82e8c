/*
 * Dialog button handler held with an UploadCaseFileFragment that only closes the dialog it was
 * clicked in; the fragment is not called.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final UploadCaseFileFragment owner;

    DismissDialogListener(UploadCaseFileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
