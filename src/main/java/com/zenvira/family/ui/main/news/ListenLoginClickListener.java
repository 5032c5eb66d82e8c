/*
 * Positive-button handler for the login prompt that ListenFragment.onResume shows when the stored
 * user id is 0; it starts LoginActivity from the fragment's context.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class ListenLoginClickListener implements DialogInterface.OnClickListener {

    private final ListenFragment fragment;


    ListenLoginClickListener(ListenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
