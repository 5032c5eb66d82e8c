/*
 * Dialog button handler that only closes the add-photo dialog; it keeps a fragment reference but
 * does nothing else.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final UploadAvatarFragment fragment;

    CancelClickListener(UploadAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
