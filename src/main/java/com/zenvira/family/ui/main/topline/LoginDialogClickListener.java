/*
 * Opens LoginActivity when the positive button of PaihangActivity's expired-login dialog is
 * pressed. That dialog appears on each resume while the activity's userId is 0.
 */
package com.zenvira.family.ui.main.topline;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final PaihangActivity activity;

    LoginDialogClickListener(PaihangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
