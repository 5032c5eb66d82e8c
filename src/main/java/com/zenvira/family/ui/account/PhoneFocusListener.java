/*
 * Same focus rule for the phone field's clear icon: visible while focused, GONE and taking no
 * space otherwise.
 */
package com.zenvira.family.ui.account;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    PhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.cleanPhoneView.setVisibility(View.VISIBLE);
        } else {
            activity.cleanPhoneView.setVisibility(View.GONE);
        }
    }
}
