/*
 * Records a user-behaviour point for this entry, then asks the activity to load its configuration.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;

class DoctorBookingClickListener implements View.OnClickListener {

    final MorefunctionActivity activity;

    DoctorBookingClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPointRecorder.getInstance().setPoint("门诊预约").setAction("进入").submit();
        //加载医院的配置信息；
        activity.loadConfigures();
    }
}
