/*
 * Validates the phone field when it loses focus. The text is stored in the activity's
 * verifiedPhone, and an error is set on the field if it fails the checks.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.view.View;

/**
 * 说明：手机号格式判定方法
 */
class PhoneFocusListener implements View.OnFocusChangeListener {
    final WalletForgetpassActivity activity;

    PhoneFocusListener(WalletForgetpassActivity walletForgetpassActivity) {
        activity = walletForgetpassActivity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // b is false when focus leaves the field, so the check runs only on blur.
        if (!b) {
            activity.verifiedPhone = activity.phoneEdit.getText().toString();
            // Length is tested before isValidPhone, so a 10-character entry is rejected without
            // calling it.
            if (activity.verifiedPhone.length() < 11 || !activity.isValidPhone(activity.verifiedPhone)) {
                // 手机号位数不够11或者手机号格式不正确
                activity.phoneEdit.setError("手机格式错误");
            }
        }
    }
}
