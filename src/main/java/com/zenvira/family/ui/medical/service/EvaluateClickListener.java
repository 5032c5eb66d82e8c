/*
 * Opens EvaluateActivity to rate the expert. It passes the logged-in user id, the expert id, the
 * host uuid as a string under "rapidlyid" and a fixed type of 1.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.extremeChat.EvaluateActivity;

class EvaluateClickListener implements View.OnClickListener {
    final HotTipXqActivity hostActivity;

    EvaluateClickListener(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.hostActivity, EvaluateActivity.class);
        intent.putExtra("userid", this.hostActivity.loginUserId);
        intent.putExtra("Doctorid", this.hostActivity.expertId);
        intent.putExtra("rapidlyid", this.hostActivity.uuid + "");
        intent.putExtra("type", 1);
        this.hostActivity.startActivity(intent);
    }
}
