/*
 * Dialog button handler that dismisses the dialog and then calls the manager's
 * showProgressDialogNonCancelable; it differs from DialogOkListener only in that call.
 */
package com.zenvira.family.ui.main;

import android.content.DialogInterface;

class DialogSubmitListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager outer;

    DialogSubmitListener(UpdateDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.showProgressDialogNonCancelable();
    }
}
