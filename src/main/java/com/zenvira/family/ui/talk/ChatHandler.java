/*
 * Turns PollTask's what=1 messages into loadNewDialogs calls on the thread that created the
 * handler. Calls are skipped while canLoadMore is false.
 */
package com.zenvira.family.ui.talk;

import android.os.Handler;
import android.os.Message;

class ChatHandler extends Handler {
    final ChatOnLineActivity activity;

    ChatHandler(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (activity.canLoadMore) {
                activity.loadNewDialogs();


            }
        }
    }
}
