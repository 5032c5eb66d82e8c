/*
 * Switches the emotion fragment's buttons as an input field of ReleaseActivity gains or loses
 * focus.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final ReleaseActivity activity;

    FocusChangeListener(ReleaseActivity releaseActivity) {
        activity = releaseActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus passes false for both flags; losing it passes true for both.
        if(hasFocus) {
            activity.emotionFragment.setButtonsState(false, false);
        } else {
            activity.emotionFragment.setButtonsState(true, true);
        }
    }
}
