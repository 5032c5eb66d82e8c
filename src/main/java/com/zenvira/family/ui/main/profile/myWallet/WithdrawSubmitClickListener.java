/*
 * Submit handler for the Alipay withdrawal form. When name, account and amount are all non-empty
 * it calls submitWithdrawal on the activity. Otherwise it shows a Snackbar on formLayout asking
 * for a complete form.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 说明：支付宝提现提交
 */
class WithdrawSubmitClickListener implements View.OnClickListener {
    final WalletWithdrawAlipay activity;

    WithdrawSubmitClickListener(WalletWithdrawAlipay walletWithdrawAlipay) {
        activity = walletWithdrawAlipay;
    }

    @Override
    public void onClick(View view) {
        // Only emptiness is checked. The text is not trimmed, so an entry of only spaces counts as
        // filled.
        if (activity.nameEdit.getText().toString().isEmpty()
                || activity.accountEdit.getText().toString().isEmpty()
                || activity.amountEdit.getText().toString().isEmpty()) {
            Snackbar.make(activity.formLayout, "请填写完整后再确认", Snackbar.LENGTH_SHORT).show();
        } else {
            activity.submitWithdrawal();
        }
    }
}
