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
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Acts only on key-down of the back key while history exists. Returning false
        // otherwise lets the activity handle back.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && (this.activity.webView.canGoBack())) {
            this.activity.webView.goBack();
            handled = true;
        }
        return handled;
    }
}
