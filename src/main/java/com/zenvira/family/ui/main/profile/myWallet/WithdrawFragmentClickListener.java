/*
 * Dialog button handler. It opens WalletWithdrawFragment from MyWalletActivity and then dismisses
 * the activity's dialog, which must be set before this click.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.view.View;

/**
 * 说明：弹窗normal button METHOD
 */
class WithdrawFragmentClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    WithdrawFragmentClickListener(MyWalletActivity myWalletActivity) {
        activity = myWalletActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WalletWithdrawFragment.class);
        activity.startActivity(intent);
        activity.dialog.dismiss();
    }
}
