/*
 * Opens a chat screen with the asker when the logged-in user is someone else, passing the nickname
 * and the asker's id as extras.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvira.family.ui.main.news.chat.ChatActivity;

class ChatClickListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    ChatClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.loginUserId != activity.askUserId) {
            Intent intent = new Intent(activity, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", activity.nickName);
            // The receiver id is turned into a string by concatenating it with an empty string,
            // and it is stored under the key exactly as spelled.
            bundle.putString("reciver", activity.askUserId + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
