/*
 * Handles a pull-to-refresh on the baby diary screen only by stopping the load-more and refresh
 * indicators on the activity's swipe layout. It fetches nothing.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class BabyDiaryPullRefreshListener implements OnRefreshListener {
    final BabyDiaryActivity activity;

    BabyDiaryPullRefreshListener(BabyDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeLayout.setLoadingMore(false);
        activity.swipeLayout.setRefreshing(false);
    }
}
