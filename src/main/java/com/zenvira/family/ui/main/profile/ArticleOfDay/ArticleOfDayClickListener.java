/*
 * Opens the share dialog handed in at construction each time the bound view is clicked. The
 * activity reference is kept, but onClick uses only the dialog.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class ArticleOfDayClickListener implements View.OnClickListener {
    final ArticleOfDay activity;
    final ShareDialog shareDialog;

    ArticleOfDayClickListener(ArticleOfDay activity, ShareDialog shareDialog) {
        this.activity = activity;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View view) {
        shareDialog.show();
    }
}
