/*
 * On pull-up, advances the fragment's pageIndex and requests that page. NewsResponseListener
 * appends the result or, on failure, steps pageIndex back.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class SystemMessageLoadMoreListener implements OnLoadMoreListener {
    final SystemMessageListFragment fragment;

    SystemMessageLoadMoreListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadMessages(fragment.pageIndex);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
