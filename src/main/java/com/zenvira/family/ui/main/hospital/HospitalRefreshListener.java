/*
 * Pull-to-refresh handler that empties the shared hospitals list, resets the page counter to 1 and
 * requests the list again.
 */
package com.zenvira.family.ui.main.hospital;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class HospitalRefreshListener implements OnRefreshListener {

    final HospitalListActivity activity;

    HospitalRefreshListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing must come before loadHospitals because HospitalListListener appends; otherwise
        // each refresh would duplicate every row.
        activity.hospitals.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageNumber = 1;
        activity.loadHospitals(activity.pageNumber);

        // Hides the indicator at once instead of waiting for the reply.
        activity.swipeLayout.setRefreshing(false);

    }
}
