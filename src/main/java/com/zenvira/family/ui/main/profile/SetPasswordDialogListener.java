/*
 * Positive-button handler for the wallet-password prompt. It reuses the fragment's intent, built
 * in onClick with SubActivity as its target, adds Key 12 and starts it.
 */
package com.zenvira.family.ui.main.profile;

import android.content.DialogInterface;

class SetPasswordDialogListener implements DialogInterface.OnClickListener {
    final ProfileFragment fragment;

    SetPasswordDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.intent.putExtra("Key", 12);
        fragment.getActivity().startActivity(fragment.intent);
    }
}
