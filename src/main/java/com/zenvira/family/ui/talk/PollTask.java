/*
 * Timer task that runs off the main thread and only posts a what=1 message, leaving the poll work
 * to ChatHandler on the UI thread.
 */
package com.zenvira.family.ui.talk;

import android.os.Message;

import java.util.TimerTask;

class PollTask extends TimerTask {
    final ChatOnLineActivity activity;

    PollTask(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
