/*
 * Answers a load-more swipe by advancing pageIndex and requesting that page, so the first swipe
 * moves from page 1 to page 2.
 */
package com.zenvira.family.ui.main.profile.listen;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ListenLoadMoreListener implements OnLoadMoreListener {
    final ListenFragment fragment;

    ListenLoadMoreListener(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ++fragment.pageIndex;
        fragment.loadPage(fragment.pageIndex);
        // The indicator ends as soon as the request is sent, not when the response arrives.
        fragment.swipeLayout.setLoadingMore(false);
    }
}
