/*
 * Click handler that finishes PicActivity, closing that activity. It reads no state and has no
 * other effect.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PicCloseListener implements View.OnClickListener {
    final PicActivity activity;

    PicCloseListener(PicActivity picActivity) {
        this.activity = picActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
