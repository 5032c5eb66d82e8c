/*
 * Starts MyDoctorQuestActivity from ExtremeChatActivity with a plain intent carrying no extras,
 * leaving the chat activity on the back stack.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.view.View;

class MyDoctorClickListener implements View.OnClickListener {

    final ExtremeChatActivity activity;

    MyDoctorClickListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyDoctorQuestActivity.class);
        activity.startActivity(intent);
    }
}
