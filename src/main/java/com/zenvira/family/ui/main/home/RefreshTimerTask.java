/*
 * Timer task that posts a message with what set to 1 to the activity's handler, so the reload runs
 * on the handler's thread rather than the timer's thread.
 */
package com.zenvira.family.ui.main.home;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final FamilyDoctorChatActivity activity;

    RefreshTimerTask(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
