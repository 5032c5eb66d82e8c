/*
 * Positive-button handler for NewsTabFragment's expired-login prompt: it starts LoginActivity
 * using the fragment's context, so the fragment must still be attached.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class TabLoginRedirectListener implements DialogInterface.OnClickListener {
    private final NewsTabFragment fragment;

    TabLoginRedirectListener(NewsTabFragment newsTabFragment) {
        fragment = newsTabFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
