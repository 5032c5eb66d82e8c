/*
 * On click, records a user point for this screen's follow-up entry, then opens TraceActivity with
 * the question uuid, expert id and expert price, expecting a result under request code 621.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;

class TraceClickListener implements View.OnClickListener {

    private final HotTipXqActivity activity;

    TraceClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPointRecorder.getInstance()
                .setPoint("问题详情－追问").setAction("进入").submit();
        Intent intent = new Intent(activity, TraceActivity.class);
        intent.putExtra("Uuid", activity.uuid);
        intent.putExtra("docID", activity.expertId);
        intent.putExtra("price", activity.expertPrice);
        activity.startActivityForResult(intent, 621);
    }
}
