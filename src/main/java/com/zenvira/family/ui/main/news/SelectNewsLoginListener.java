/*
 * Positive-button handler that starts LoginActivity from SelectNewsActivity, so the user can sign
 * in again from that screen.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class SelectNewsLoginListener implements DialogInterface.OnClickListener {
    private final SelectNewsActivity activity;

    SelectNewsLoginListener(SelectNewsActivity selectNewsActivity) {
        activity = selectNewsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
