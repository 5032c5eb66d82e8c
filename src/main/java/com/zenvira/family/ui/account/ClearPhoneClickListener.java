/*
 * Click handler for the login screen's other clear icon: empties the phone field of its
 * LoginActivity.
 */
package com.zenvira.family.ui.account;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearPhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.phoneInput.setText("");
    }
}
