/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whichever button it is
 * attached to.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final UploadCheckFileFragment fragment;
    DismissClickListener(UploadCheckFileFragment ucff) {
        this.fragment = ucff;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
