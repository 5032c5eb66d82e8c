/*
 * Timer task that posts a what 1 message to the same timerHandler, which tells it apart from
 * CountdownTask only by that code.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.os.Message;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask
{
    final ConsultingToChatActivity activity;

    HeartbeatTask(ConsultingToChatActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 向主线程发送定时消息（what = 1）
     */
    public void run()
    {
        // A new Message is built on every run because a message already queued cannot be sent
        // again.
        android.os.Message msg = new android.os.Message();
        msg.what = 1;
        activity.timerHandler.sendMessage(msg);
    }
}
