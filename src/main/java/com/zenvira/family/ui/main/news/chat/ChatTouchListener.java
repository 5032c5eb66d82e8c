/*
 * Touch listener on the message list that consumes every touch while the activity's isRefreshing
 * flag is set and passes touches on otherwise.
 */
package com.zenvira.family.ui.main.news.chat;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
    final ChatActivity activity;

    ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.isRefreshing) {
            return true;
        } else {
            return false;
        }
    }
}
