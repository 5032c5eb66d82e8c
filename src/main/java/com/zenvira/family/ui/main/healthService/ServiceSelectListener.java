/*
 * Handles a tap on a service in the health service list by recording a usage point and then
 * opening HealthServiceDetailsActivity.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;

import com.zenvira.family.ui.main.UserPointRecorder;

class ServiceSelectListener implements HealthServiceAdapter.OnDoctorItemClickListener {

    final HealthServiceActivity activity;

    ServiceSelectListener(HealthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The recording call runs before the new screen starts.
        UserPointRecorder.getInstance().setPoint("选择服务").setAction("进入").submit();

        Intent callIntent = new Intent(activity, HealthServiceDetailsActivity.class);
        activity.startActivity(callIntent);
    }
}
