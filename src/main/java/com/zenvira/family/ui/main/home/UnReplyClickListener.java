/*
 * Click handler that closes the ShareDialog passed in at construction, whichever view it is
 * attached to.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class UnReplyClickListener implements View.OnClickListener {

    final UnReplyTextActivity activity;
    final ShareDialog actionHandler;

    UnReplyClickListener(UnReplyTextActivity activity, ShareDialog actionHandler) {
        this.activity = activity;
        this.actionHandler = actionHandler;
    }

    @Override
    public void onClick(View v) {
        actionHandler.close();
    }
}
