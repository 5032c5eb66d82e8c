/*
 * Click handler on the service details screen that opens MyServicePayActivity for the service
 * loaded on that screen.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;
import android.view.View;

class BuyServiceClickListener implements View.OnClickListener {
    final HealthServiceDetailsActivity activity;

    BuyServiceClickListener(HealthServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent callIntent = new Intent(activity, MyServicePayActivity.class);
        // doctorInfo is filled by ServiceDetailCallback, and before that reply arrives it may
        // still be null.
        callIntent.putExtra("GoodInfo", activity.doctorInfo);
        // Type 1 marks entry from the details screen. MyServiceItemClickListener sends type 2.
        callIntent.putExtra("type", 1);
        activity.startActivity(callIntent);
    }
}
