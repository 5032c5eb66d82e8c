/*
 * Dialog button handler that just dismisses the clicked dialog and leaves the UpdateDialogManager
 * it holds untouched.
 */
package com.zenvira.family.ui.main;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager outer;

    DialogDismissListener(UpdateDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
