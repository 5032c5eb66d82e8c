/*
 * Click handler for the login screen's clear icon: empties the password field of the LoginActivity
 * it was built with.
 */
package com.zenvira.family.ui.account;

import android.view.View;

class ClearPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.passwordInput.setText("");
    }
}
