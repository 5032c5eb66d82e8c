/*
 * Click listener that forwards navigation clicks to the activity's handleBackPress.
 */
package com.zenvira.family.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BackActivity activity;

    BackClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBackPress();
    }

}
