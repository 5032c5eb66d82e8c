/*
 * Click handler for the negative button of the wallet-password prompt in ProfileFragment; it only
 * dismisses the dialog and starts nothing.
 */
package com.zenvira.family.ui.main.profile;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ProfileFragment fragment;

    CancelDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
