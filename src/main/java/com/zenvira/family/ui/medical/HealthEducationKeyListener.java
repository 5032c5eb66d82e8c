package com.zenvira.family.ui.medical;

import android.view.KeyEvent;
import android.view.View;

class HealthEducationKeyListener
        implements View.OnKeyListener {
    private final HealthEducationActivity activity;

    HealthEducationKeyListener(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeKeyEvent) {
        boolean bool = false;
        // Acts only on key-down (0) of the back key (4) while history exists. Returning false
        // otherwise lets the activity handle back.
        if ((paramKeKeyEvent.getAction() == 0) && (paramInt == 4) && (this.activity.webView.canGoBack())) {
            this.activity.webView.goBack();
            bool = true;
        }
        return bool;
    }
}
