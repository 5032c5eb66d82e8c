/*
 * Opens the withdrawal rules screen, WithdrawRuleFragment. WalletWithdrawFragment is passed as the
 * Intent context, so it is a Context itself and starts the activity directly.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.view.View;

/**
 * 说明：打开提现规则页面
 */
class WithdrawRuleClickListener implements View.OnClickListener {
    final WalletWithdrawFragment fragment;

    WithdrawRuleClickListener(WalletWithdrawFragment walletWithdrawFragment) {
        fragment = walletWithdrawFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment, WithdrawRuleFragment.class);
        fragment.startActivity(intent);
    }
}
