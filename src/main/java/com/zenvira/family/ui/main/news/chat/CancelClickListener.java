/*
 * Negative-button handler for the delete confirmation dialog: it only dismisses the dialog, so no
 * delete request is sent.
 */
package com.zenvira.family.ui.main.news.chat;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    CancelClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
