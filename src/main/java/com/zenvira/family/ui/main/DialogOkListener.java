/*
 * Dialog button handler that dismisses the current dialog first and then asks the
 * UpdateDialogManager to show its progress dialog.
 */
package com.zenvira.family.ui.main;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager outer;

    DialogOkListener(UpdateDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.showProgressDialog();
    }
}
