/*
 * Timer task that posts a message with what = 1 to the given handler on each run. This moves the
 * work off the timer's background thread onto the handler's thread, where TimerHandler's case 1
 * handles it.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final MyAnswerDetilsActivity activity;

    final Handler handler;

    RefreshTimerTask(MyAnswerDetilsActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }
}
