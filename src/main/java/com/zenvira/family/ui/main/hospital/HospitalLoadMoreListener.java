/*
 * Load-more handler that advances the activity's shared page counter and then hides the load-more
 * indicator at once.
 */
package com.zenvira.family.ui.main.hospital;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class HospitalLoadMoreListener implements OnLoadMoreListener {

    final HospitalListActivity activity;

    HospitalLoadMoreListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {

        activity.pageNumber++;
        activity.swipeLayout.setLoadingMore(false);
    }
}
