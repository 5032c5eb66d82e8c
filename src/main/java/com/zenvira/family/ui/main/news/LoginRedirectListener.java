/*
 * Positive-button handler for the expired-login prompt in TalkListFragment; it starts
 * LoginActivity with the fragment's context, so the fragment must still be attached when the
 * button is pressed.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener {
    private final TalkListFragment fragment;

    LoginRedirectListener(TalkListFragment talkListFragment) {
        fragment = talkListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
