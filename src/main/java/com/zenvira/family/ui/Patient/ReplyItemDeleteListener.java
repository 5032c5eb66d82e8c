/*
 * Receives a delete tap from an item row, records the chosen reply's author and uuid on the
 * activity, then builds and shows the confirmation dialog.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;

class ReplyItemDeleteListener implements ReplyAdapter.ReplyClickListener {
    final PatientReplayActivity activity;

    ReplyItemDeleteListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deleteAt(int position) {
        Log.e("删除病友案例","删除帖子2");
        // Position 0 is the header row, so replies start at position 1
        activity.deleteUserId = activity.replies.get(position - 1).getUserID();
        activity.deleteReplyUuid = activity.replies.get(position - 1).getUuid();
        Log.e("Comment_reply", activity.deleteReplyUuid + "");
        activity.confirmDeleteReply();
        activity.deleteDialog.show();
    }

}
