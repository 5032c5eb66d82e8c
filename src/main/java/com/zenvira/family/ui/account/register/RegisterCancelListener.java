/*
 * Negative button of the post-registration bind prompt: it only dismisses the dialog, so neither
 * binding nor automatic login follows.
 */
package com.zenvira.family.ui.account.register;

import android.content.DialogInterface;

class RegisterCancelListener implements DialogInterface.OnClickListener {

    private final RegisterListener owner;

    RegisterCancelListener(RegisterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
