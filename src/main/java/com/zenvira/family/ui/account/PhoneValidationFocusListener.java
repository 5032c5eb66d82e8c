/*
 * Checks the reset screen's phone number on blur and stores the text in the activity's phone
 * field.
 */
package com.zenvira.family.ui.account;

import android.view.View;

// Validates the phone number when the input loses focus
class PhoneValidationFocusListener implements View.OnFocusChangeListener {
    final ForgotPasswordActivity activity;

    PhoneValidationFocusListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs only on focus loss. For example, 1381234 fails the length test, 12812345678 passes
        // it but fails isValidPhone, and empty input is flagged too.
        if (!hasFocus) {
            activity.phone = activity.phoneInput.getText().toString();
            if (activity.phone.length() < 11 || !activity.isValidPhone(activity.phone)) {
                activity.phoneInput.setError("手机格式错误");
            }
        }
    }
}
