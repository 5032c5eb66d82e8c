package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PicDeleteToggleListener implements View.OnClickListener {
    final PicDeleteActivity activity;

    PicDeleteToggleListener(PicDeleteActivity picDeleteActivity) {
        this.activity = picDeleteActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.panel.getVisibility() == View.VISIBLE) {
            activity.panel.setVisibility(View.GONE);
        } else {
            activity.panel.setVisibility(View.VISIBLE);
        }
    }
}
