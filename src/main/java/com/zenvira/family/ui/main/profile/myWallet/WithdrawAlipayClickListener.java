/*
 * Click handler that logs the click at debug level and then opens the WalletWithdrawAlipay screen
 * from MyWalletActivity.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * 说明：支付宝提现normal button METHOD
 */
class WithdrawAlipayClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    WithdrawAlipayClickListener(MyWalletActivity myWalletActivity) {
        activity = myWalletActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("=====", "===onClick=");
        Intent intent = new Intent(activity, WalletWithdrawAlipay.class);
        activity.startActivity(intent);
    }
}
