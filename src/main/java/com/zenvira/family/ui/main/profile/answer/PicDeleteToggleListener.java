/*
 * Flips the activity's deleteLayout between VISIBLE and GONE. Any state other than VISIBLE,
 * including INVISIBLE, becomes VISIBLE, so repeated taps alternate between showing and hiding it.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PicDeleteToggleListener implements View.OnClickListener {
    final PicDeleteActivity activity;

    PicDeleteToggleListener(PicDeleteActivity picDeleteActivity) {
        this.activity = picDeleteActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.deleteLayout.getVisibility() == View.VISIBLE) {
            activity.deleteLayout.setVisibility(View.GONE);
        } else {
            activity.deleteLayout.setVisibility(View.VISIBLE);
        }
    }
}
