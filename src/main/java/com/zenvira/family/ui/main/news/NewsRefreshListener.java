/*
 * On pull-to-refresh, empties the shared list, tells the adapter, resets pageIndex to 1 and
 * requests that page, the same steps NewsListFragment takes on resume.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class NewsRefreshListener implements OnRefreshListener {
    final NewsListFragment fragment;

    NewsRefreshListener(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    @Override
    public void onRefresh() {
        fragment.newsList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadPage(fragment.pageIndex);
    }
}
