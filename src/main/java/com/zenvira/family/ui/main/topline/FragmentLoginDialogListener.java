/*
 * Opens LoginActivity from the fragment when the positive button of the expired-login dialog is
 * pressed. PaihangFragment.onResume shows that dialog whenever its userId is 0.
 */
package com.zenvira.family.ui.main.topline;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class FragmentLoginDialogListener implements android.content.DialogInterface.OnClickListener {
    final PaihangFragment fragment;

    FragmentLoginDialogListener(PaihangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
