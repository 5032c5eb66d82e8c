/*
 * On tap, submits a user tracking point with an enter action through UserPointRecorder, then opens
 * RateListActivity with the activity's docId as the "docID" extra.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;

class RateListClickListener implements View.OnClickListener {

    final DocXqActivity activity;

    RateListClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPointRecorder.getInstance().setPoint("专家解答－医生收到的点评").setAction("进入").submit();
        Intent intent = new Intent(activity,RateListActivity.class);
        intent.putExtra("docID",activity.docId);
        activity.startActivity(intent);
    }
}
