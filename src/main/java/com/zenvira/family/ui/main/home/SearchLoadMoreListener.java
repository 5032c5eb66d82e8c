/*
 * Fetches the next results page. pageIndex is advanced before the request, so after page 1 it asks
 * for page 2.
 */
package com.zenvira.family.ui.main.home;

/**
 * 加载更多监听器
 */
class SearchLoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {

    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.searchConsultations(activity.pageIndex);
    }
}
