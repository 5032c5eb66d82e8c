/*
 * On a load-more gesture, raises the fragment's pageIndex by one and re-runs applyFilter for that
 * page. It then ends the loading indicator at once, without waiting for the request.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreForwarder implements OnLoadMoreListener {

    final AnswerFragment fragment;

    LoadMoreForwarder(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex += 1;
        fragment.applyFilter();
        fragment.swipeLayout.setLoadingMore(false);
    }
}
