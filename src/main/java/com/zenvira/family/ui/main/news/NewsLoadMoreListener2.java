package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class NewsLoadMoreListener2 implements OnLoadMoreListener {
    final NewsListFragment2 fragment;

    NewsLoadMoreListener2(NewsListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, and the new page is appended to the list.
        fragment.pageIndex++;
        fragment.loadMessages(fragment.pageIndex);
        // The load-more spinner stops here, not when the response arrives.
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
