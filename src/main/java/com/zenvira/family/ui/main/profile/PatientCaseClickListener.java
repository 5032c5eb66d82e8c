/*
 * Records a behaviour point and then opens the patient case screen; unlike the listeners that need
 * a baby, there is no precondition.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.Patient.PatientCaseActivity;
import com.zenvira.family.ui.main.UserPointRecorder;

class PatientCaseClickListener implements View.OnClickListener {

    final MorefunctionActivity activity;

    PatientCaseClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //用户行为埋点;"病友案例"
        UserPointRecorder.getInstance().setPoint("病友案例").setAction("进入").submit();
        Intent intent = new Intent(activity, PatientCaseActivity.class);
        activity.startActivity(intent);
    }
}
