/*
 * Advances pageIndex and requests that page when the user pulls up. The spinner is stopped at once
 * rather than when the reply arrives.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewsListFragment fragment;

    NewsLoadMoreListener(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadPage(fragment.pageIndex);
        fragment.swipeLayout.setLoadingMore(false);
    }
}
