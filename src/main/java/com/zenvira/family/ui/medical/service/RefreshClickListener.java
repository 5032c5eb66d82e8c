/*
 * Click handler that calls the activity's share method, whichever view was clicked.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    private final HotTipXqActivity activity;

    RefreshClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
