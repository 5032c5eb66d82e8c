/*
 * Advances the activity's pageIndex before requesting that page. RateListLoadCallback lowers it
 * again if the request fails.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class RateListLoadMoreListener implements OnLoadMoreListener {
    final RateListActivity activity;

    RateListLoadMoreListener(RateListActivity rateListActivity) {
        this.activity = rateListActivity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadComments(activity.pageIndex);
    }
}
