/*
 * Handles the confirm button of the login dialog that TaskListFragment shows. It opens
 * LoginActivity from the fragment's context and ignores both the dialog and the button index.
 */
package com.zenvira.family.ui.main.find;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginRedirectClickListener implements DialogInterface.OnClickListener {
    final TaskListFragment fragment;

    LoginRedirectClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
