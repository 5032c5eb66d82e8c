/*
 * Positive-button handler for the login prompt that FavoriteFragment.onResume shows when no user
 * is logged in; it starts LoginActivity from the fragment's context.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class FavoriteLoginClickListener implements DialogInterface.OnClickListener {

    private final FavoriteFragment fragment;


    FavoriteLoginClickListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
