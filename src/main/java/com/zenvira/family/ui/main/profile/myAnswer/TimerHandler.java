/*
 * Receives the timer's messages on the handler's thread. For what == 1 it records the current time
 * in the activity's lastRefreshTime. Every message, including other codes, is then passed on to
 * Handler's default handling.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;

import java.sql.Timestamp;

class TimerHandler extends Handler {
    final MyAnswerDetilsActivity activity;

    TimerHandler(MyAnswerDetilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 1:

                activity.lastRefreshTime = new Timestamp(System.currentTimeMillis());
                if (activity.refreshTask != null) {
                }
                break;
        }
        super.handleMessage(msg);
    }
}
