package com.zenvira.family.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.Md5Util;

/**
 * Keeps the phone that the login sends, and the credential derived from it, in step with the
 * phone input.
 */
class PhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.savedPhone = s.toString();
        // Without a typed password the stored credential stays as it was
        if (activity.savedPsw != null) {
            activity.savedPassword = Md5Util.md5(AesUtil.encrypt(activity.savedPhone + activity.savedPsw));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.cleanPhoneView.setVisibility(View.VISIBLE);
        } else {
            activity.cleanPhoneView.setVisibility(View.GONE);
        }
    }
}
