/*
 * Opens WalletForgetpassActivity from the withdrawal password dialog. WalletWithdrawFragment is
 * itself the Intent's context, because it extends BackActivity.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.view.View;

class OpenForgetPasswordListener implements View.OnClickListener {
    final WalletWithdrawFragment fragment;

    OpenForgetPasswordListener(WalletWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment, WalletForgetpassActivity.class));
    }
}
