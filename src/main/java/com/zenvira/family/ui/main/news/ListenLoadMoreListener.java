/*
 * Handles a pull-up by adding one to the fragment's page number and requesting that page, e.g. 2
 * becomes 3; the load-more indicator is cleared at once, before any reply.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

/**
 * 加载更多
 */

class ListenLoadMoreListener implements OnLoadMoreListener {

    private final ListenFragment fragment;


    ListenLoadMoreListener(ListenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadPage(fragment.pageIndex);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
