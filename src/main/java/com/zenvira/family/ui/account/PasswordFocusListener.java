/*
 * Shows the login screen's password clear icon only while the password field has focus; GONE also
 * frees the icon's layout space.
 */
package com.zenvira.family.ui.account;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    PasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onFocusChange(View view, boolean focused) {
        if (focused) {
            activity.cleanPasswordView.setVisibility(View.VISIBLE);
        } else {
            activity.cleanPasswordView.setVisibility(View.GONE);
        }
    }
}
