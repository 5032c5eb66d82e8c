/*
 * Ends a load-more gesture on the activity's swipe layout at once by clearing both its refreshing
 * and loading-more states, with no data requested.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class HealthEvaluationLoadMoreListener implements OnLoadMoreListener {
    final HealthEvaluationActivity activity;

    HealthEvaluationLoadMoreListener(HealthEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
