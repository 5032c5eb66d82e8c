/*
 * Positive-button handler for the expired-login dialog that ProfileFragment.refresh shows when
 * userId is 0. It opens LoginActivity, using the fragment's context to build the intent and the
 * fragment to start it.
 */
package com.zenvira.family.ui.main.profile;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final ProfileFragment fragment;

    LoginDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
