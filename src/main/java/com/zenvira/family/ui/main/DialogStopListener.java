/*
 * Dismisses the dialog and sets the manager's cancelled flag, which DownloadTask reads after each
 * written chunk to leave its copy loop early.
 */
package com.zenvira.family.ui.main;

import android.content.DialogInterface;

class DialogStopListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager outer;

    DialogStopListener(UpdateDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.cancelled = true;
    }
}
