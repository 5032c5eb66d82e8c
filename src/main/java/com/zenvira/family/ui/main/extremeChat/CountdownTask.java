/*
 * Timer task that does no work of its own: each run posts a message with what 2 to the activity's
 * timerHandler.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask
{
    final ConsultingToChatActivity activity;

    CountdownTask(ConsultingToChatActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 向主线程发送定时消息（what = 2）
     */
    public void run()
    {
        // A new Message is built on every run because a message already queued cannot be sent
        // again.
        android.os.Message msg = new android.os.Message();
        msg.what = 2;
        activity.timerHandler.sendMessage(msg);
    }
}
