/*
 * Negative-button handler for the delete prompt: it only closes the dialog, so the talk list and
 * the server data stay unchanged.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    private final TalkListFragment fragment;

    DismissClickListener(TalkListFragment talkListFragment) {
        fragment = talkListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
