/*
 * Click handler that finishes PicDeleteActivity, closing that activity. It reads no state and has
 * no other effect.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PicDeleteCloseListener implements View.OnClickListener {
    final PicDeleteActivity activity;
    PicDeleteCloseListener(PicDeleteActivity picDeleteActivity) {
        this.activity = picDeleteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
