/*
 * Click handler for the confirm button. It passes the clicked view to
 * SetPasswordFragment.verifyInput, which validates the inputs and submits.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.view.View;

/**
 * 说明：确认提交密码METHOD
 */
class SetPasswordClickListener implements View.OnClickListener {
    final SetPasswordFragment fragment;

    SetPasswordClickListener(SetPasswordFragment setPasswordFragment) {
        fragment = setPasswordFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.verifyInput(view);
    }
}
