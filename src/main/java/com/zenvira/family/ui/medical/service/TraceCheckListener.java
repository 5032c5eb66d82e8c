/*
 * Mirrors a check box into activity.openImageFlag as a number, 1 when checked and 0 when
 * unchecked, updating it on every toggle.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.CompoundButton;

class TraceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TraceActivity activity;

    TraceCheckListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.openImageFlag = 1;
        } else {
            activity.openImageFlag = 0;
        }
    }
}
