/*
 * Runs on the handler's thread and turns each message whose what is 1 into a refresh-mode
 * loadMessages(0,0); RefreshTimerTask sends these messages.
 */
package com.zenvira.family.ui.main.home;

import android.os.Handler;
import android.os.Message;

class ChatRefreshHandler extends Handler {
    final FamilyDoctorChatActivity activity;

    ChatRefreshHandler(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
          activity.loadMessages(0,0);
        }
    }
}
