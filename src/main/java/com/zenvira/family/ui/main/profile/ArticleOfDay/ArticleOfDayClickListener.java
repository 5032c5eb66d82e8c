package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

/**
 * The activity reference is held but not used. A click only shows the share dialog.
 */
class ArticleOfDayClickListener implements View.OnClickListener {
    final ArticleOfDay activity;
    final ShareDialog callback;

    ArticleOfDayClickListener(ArticleOfDay activity, ShareDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.show();
    }
}
