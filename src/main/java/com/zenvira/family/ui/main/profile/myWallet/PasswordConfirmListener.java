/*
 * Confirms the password typed into the withdrawal dialog. An empty entry shows a short snackbar
 * and leaves the dialog open. Any other entry goes to submitWithdrawal, and then the dialog
 * closes.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;

import com.zenvira.family.R;

class PasswordConfirmListener implements View.OnClickListener {
    final WalletWithdrawFragment fragment;
    final View dialogView;

    PasswordConfirmListener(WalletWithdrawFragment fragment, View dialogView) {
        this.fragment = fragment;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        // The field is looked up from the dialog's own view on each click, so it reads the text as
        // it stands at that moment.
        String password = ((EditText) dialogView.findViewById(R.id.get_password)).getText().toString();
        if (password.isEmpty()) {
            Snackbar.make(dialogView, "请输入密码", Snackbar.LENGTH_SHORT).show();
        } else {
            fragment.submitWithdrawal(password);
            // The request is handed off before the dialog is dismissed.
            fragment.passwordDialog.dismiss();
        }
    }

}
