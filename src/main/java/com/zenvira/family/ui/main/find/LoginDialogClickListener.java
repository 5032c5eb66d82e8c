/*
 * Positive button of the expired-login dialog from FindFragment.onResumeLazy. It opens
 * LoginActivity with the fragment's context and leaves the host activity open.
 */
package com.zenvira.family.ui.main.find;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final FindFragment fragment;

    LoginDialogClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
