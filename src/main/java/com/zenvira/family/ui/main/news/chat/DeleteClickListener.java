/*
 * Positive-button handler for the delete dialog: it looks up the message at the stored position,
 * asks the activity to delete it by its uuid, then dismisses.
 */
package com.zenvira.family.ui.main.news.chat;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;
    final int position;

    DeleteClickListener(ChatActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteMessage(activity.messages.get(position).getUuid() + "", activity.messages.get(position).getReceiveUserID() + "");
        dialog.dismiss();
    }
}
