/*
 * Closes the withdrawal password dialog held by a WalletWithdrawFragment when the dialog's cancel
 * view is clicked.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final WalletWithdrawFragment fragment;

    DismissDialogListener(WalletWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so this acts on the dialog that showPasswordDialog
        // stored.
        fragment.passwordDialog.dismiss();
    }

}
