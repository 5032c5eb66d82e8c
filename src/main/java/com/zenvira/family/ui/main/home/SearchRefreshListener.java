/*
 * Restarts the search from page 1, emptying the shown list and notifying the adapter before the
 * new first page is requested.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 下拉刷新监听器
 */
class SearchRefreshListener implements OnRefreshListener {

    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.hotTips.clear();
        activity.resultAdapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.searchConsultations(activity.pageIndex);
    }
}
