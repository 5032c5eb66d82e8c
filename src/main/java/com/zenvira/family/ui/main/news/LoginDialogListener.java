package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

/**
 * Positive button of SystemMessageListFragment's expired-login dialog. It starts the login screen on top
 * and leaves the current screen in the back stack.
 */
class LoginDialogListener implements android.content.DialogInterface.OnClickListener {
    final SystemMessageListFragment fragment;

    LoginDialogListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface anInterface, int i) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
