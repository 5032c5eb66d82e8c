/*
 * Pull-to-refresh handler. It empties the comment list and redraws so old entries are dropped,
 * then restarts paging from page 1.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RateListRefreshListener implements OnRefreshListener {
    final RateListActivity activity;

    RateListRefreshListener(RateListActivity rateListActivity) {
        this.activity = rateListActivity;
    }

    @Override
    public void onRefresh() {
        activity.comments.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadComments(activity.pageIndex);
    }
}
