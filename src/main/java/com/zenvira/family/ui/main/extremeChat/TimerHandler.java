package com.zenvira.family.ui.main.extremeChat;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the chat timers' ticks on the main thread: what 1 (HeartbeatTask) polls for new messages
 * unless a message is being sent, what 2 (CountdownTask) refreshes the remaining-time hint.
 */
class TimerHandler extends Handler {
    final ConsultingToChatActivity activity;

    TimerHandler(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1 && activity.canLoadMore) {
            activity.loadConsultList(0, 0, 0);
        } else if (msg.what == 2) {
            activity.updateCountdown();
        }
    }
}
