/*
 * Opens the return visit form from the hot tip detail screen with no extras, so the form gets no
 * data from this screen.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.ReturnVisitFormActivity;

class ReturnVisitClickListener implements View.OnClickListener {
    final HotTipXqActivity activity;

    ReturnVisitClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ReturnVisitFormActivity.class);
        activity.startActivity(intent);
    }
}
