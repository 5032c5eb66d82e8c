/*
 * Positive button of the expired-session dialog: it opens LoginActivity and closes the host
 * activity.
 */
package com.zenvira.family.ui.main.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginRedirectDialogListener implements DialogInterface.OnClickListener {
    final BabyProfileFragment owner;

    LoginRedirectDialogListener(BabyProfileFragment fragment) {

        this.owner=fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(this.owner.getContext(), LoginActivity.class);
        this.owner.startActivity(intent);
        // Finishing the host after starting login means the back button cannot return to the
        // logged-out home screen.
        this.owner.getActivity().finish();
    }
}
