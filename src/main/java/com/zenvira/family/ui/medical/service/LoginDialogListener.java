/*
 * Opens the login screen from a dialog button on the doctor consult selection screen.
 */
package com.zenvira.family.ui.medical.service;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final SelectDoctorConsultActivity activity;

    LoginDialogListener(SelectDoctorConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not checked, so any button this listener is attached to
        // starts login.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
