/*
 * Stores the phone field's text in the fragment's typedPhone when the field loses focus, and marks
 * the field with an error if that text is invalid.
 */
package com.zenvira.family.ui.account.register;

import android.view.View;

class RegisterPhoneFocusListener implements View.OnFocusChangeListener {

    private final RegisterFragment fragment;

    RegisterPhoneFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 离开焦点的时候
        if (!hasFocus) {
            fragment.typedPhone = fragment.phoneInput.getText().toString();
            // 验证手机号码是否有效
            if (fragment.typedPhone.length() < 11 || !fragment.isValidPhone(fragment.typedPhone)) {
                fragment.phoneInput.setError("手机格式错误");
            }
        }
    }
}
