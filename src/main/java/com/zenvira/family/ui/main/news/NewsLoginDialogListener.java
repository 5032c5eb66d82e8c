/*
 * Handles the confirm button of NewsListFragment's expired-account dialog by starting
 * LoginActivity with a plain intent. No flags are set, so the list stays below it.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class NewsLoginDialogListener implements android.content.DialogInterface.OnClickListener {
    final NewsListFragment fragment;

    NewsLoginDialogListener(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    public void onClick(DialogInterface anInterface, int i) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
