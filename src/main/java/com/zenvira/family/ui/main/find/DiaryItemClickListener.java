/*
 * Opens WriteLogActivity for a tapped diary entry and passes the HealthcareLogInfo in a bundle
 * under "object". Entries whose log status is not 0 do nothing when tapped.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

class DiaryItemClickListener implements AnswerItemClickListener {
    final BabyDiaryActivity activity;

    DiaryItemClickListener(BabyDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions are one ahead of healthcareLogs, so a tap reported as position 1 reads element
        // 0.
        final HealthcareLogInfo healthcareLogInfo = activity.healthcareLogs.get(position - 1);
        Log.e("positon", position + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", healthcareLogInfo);
        if (healthcareLogInfo.getLogStatus() == 0) {
            Intent intent = new Intent(activity, WriteLogActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
