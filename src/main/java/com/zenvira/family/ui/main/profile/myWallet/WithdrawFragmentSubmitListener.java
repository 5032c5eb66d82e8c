/*
 * Submit handler for the bank-card withdrawal form. It checks that all seven fields are non-empty,
 * and only then opens the fragment's password dialog.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 说明：添加bank card 提交按钮
 */
class WithdrawFragmentSubmitListener implements View.OnClickListener {
    final WalletWithdrawFragment fragment;

    WithdrawFragmentSubmitListener(WalletWithdrawFragment walletWithdrawFragment) {
        fragment = walletWithdrawFragment;
    }

    @Override
    public void onClick(View view) {
        // Fields are checked only for emptiness. One blank field, for example the amount, shows
        // the fill-in Snackbar on rootLayout and stops the submit.
        if (fragment.openBankEdit.getText().toString().isEmpty()
                || fragment.branchEdit.getText().toString().isEmpty()
                || fragment.cityEdit.getText().toString().isEmpty()
                || fragment.cardNumberEdit.getText().toString().isEmpty()
                || fragment.cardUserEdit.getText().toString().isEmpty()
                || fragment.cardPhoneEdit.getText().toString().isEmpty()
                || fragment.amountEdit.getText().toString().isEmpty()) {
            Snackbar.make(fragment.rootLayout,"请填写完整后再确认", Snackbar.LENGTH_SHORT).show();
        } else {
            fragment.showPasswordDialog();
        }
    }
}
