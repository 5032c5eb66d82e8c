/*
 * Starts LoginActivity from AnswerActivity when a dialog button wired to this listener is pressed;
 * the button id is ignored, so every such button leads to login.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final AnswerActivity activity;

    LoginDialogClickListener(AnswerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface click,int id){
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
