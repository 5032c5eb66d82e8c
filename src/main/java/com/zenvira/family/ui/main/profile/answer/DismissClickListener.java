/*
 * Handles the pay dialog's exit button. It only closes the dialog held by the controller and
 * starts no payment.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ListenPayController owner;

    DismissClickListener(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
