package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.a_2;

/**
 * Loads nothing; it just ends both refreshing and loading-more states on the swipe layout.
 */
class HealthEvaluationLoadMoreListener implements a_2 {
    final HealthEvaluationActivity activity;

    HealthEvaluationLoadMoreListener(HealthEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
