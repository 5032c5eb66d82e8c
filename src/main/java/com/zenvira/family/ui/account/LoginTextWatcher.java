/*
 * Keeps the login screen's password state in step with the password field. Every edit stores the
 * raw text and recomputes the derived credential, and the clear-password button is shown only
 * while the field holds text.
 */
package com.zenvira.family.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.Md5Util;

class LoginTextWatcher implements TextWatcher{
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is recomputed on each keystroke from whatever savedPhone holds at that moment, so a
        // later phone change only takes effect after the next password edit.
        activity.savedPsw = s.toString();
        // The stored credential is derived from phone + password
        activity.savedPassword = Md5Util.md5(AesUtil.encrypt(activity.savedPhone+activity.savedPsw));
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.length()>0){
            activity.cleanPasswordView.setVisibility(View.VISIBLE);
        } else {
            activity.cleanPasswordView.setVisibility(View.GONE);
        }
    }
}
