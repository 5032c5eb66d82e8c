/*
 * Records a behaviour point, then opens the health evaluation screen for the activity's current
 * baby, passing its baby id. With no baby set, it shows a short notice instead of navigating; the
 * point is recorded either way.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.home.HealthEvaluationActivity;

class HealthEvaluationClickListener implements View.OnClickListener {

    final MorefunctionActivity activity;

    HealthEvaluationClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //用户行为埋点
        UserPointRecorder.getInstance().setPoint("查看报告").setAction("进入").submit();
        if (activity.babyInfo != null) {
            Intent intent = new Intent(activity, HealthEvaluationActivity.class);
            intent.putExtra("babyId", activity.babyInfo.getBabyID());
            activity.startActivity(intent);
        } else {
            Snackbar.make(activity.recyclerView, "您还没有绑定宝宝", Snackbar.LENGTH_SHORT).show();
        }
    }
}
