/*
 * Opens the detail screen for the expert shown on the hot tip page, passing the activity's
 * expertId under the "docID" extra.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

class DocXqClickListener implements View.OnClickListener {
    final HotTipXqActivity activity;

    DocXqClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DocXqActivity.class);
        // The ID is read at click time, so a later change to expertId is picked up.
        intent.putExtra("docID", activity.expertId);
        activity.startActivity(intent);
    }
}
