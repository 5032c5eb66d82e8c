/*
 * Ends a pull-to-refresh gesture on the activity's swipe layout at once by clearing both its
 * refreshing and loading-more states, with no data requested.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class HealthEvaluationRefreshListener implements OnRefreshListener {
    final HealthEvaluationActivity activity;

    HealthEvaluationRefreshListener(HealthEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
