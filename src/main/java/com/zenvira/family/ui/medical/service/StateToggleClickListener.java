package com.zenvira.family.ui.medical.service;

import android.view.View;

class StateToggleClickListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    StateToggleClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isPraise 0 adds a praise and 1 removes it. Any other value does nothing.
        if (activity.isPraise == 0) {
            activity.praise(activity.consultationType);
        }
        if (activity.isPraise == 1) {
            activity.cancelPraise(activity.consultationType);
        }
    }
}
