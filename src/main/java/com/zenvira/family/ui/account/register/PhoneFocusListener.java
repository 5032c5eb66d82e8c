/*
 * Checks the phone field when it loses focus. The text is copied into the fragment's phoneText,
 * and a number shorter than 11 characters or one that fails isValidPhone gets an error on the
 * field. Gaining focus does nothing.
 */
package com.zenvira.family.ui.account.register;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener{
    final BindWxFragment fragment;

    PhoneFocusListener(BindWxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.phoneText = fragment.phoneInput.getText().toString();
            if(fragment.phoneText.length()<11){
                fragment.phoneInput.setError("手机格式错误");
                return;
            }
            if(!fragment.isValidPhone(fragment.phoneText)){
                fragment.phoneInput.setError("手机格式错误");
                return;
            }

        }
    }
}
