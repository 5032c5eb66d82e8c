/*
 * On a load-more pull it advances FindFragment's page index, asks loadPage for that page and
 * clears the loading indicator at once, without waiting for the reply.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class FindLoadMoreListener implements OnLoadMoreListener {
    final FindFragment fragment;

    FindLoadMoreListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadPage(fragment.pageIndex);
        fragment.swipeLayout.setLoadingMore(false);
    }
}
