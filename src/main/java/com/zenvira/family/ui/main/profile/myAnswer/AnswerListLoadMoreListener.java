/*
 * Load-more callback for the answer list. It advances the fragment's shared page index, requests
 * that page, and ends the load-more indicator at once instead of waiting for the reply.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class AnswerListLoadMoreListener implements OnLoadMoreListener {
    final MyAnswerListFragment fragment;

    AnswerListLoadMoreListener(MyAnswerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {

        fragment.pageIndex++;
        fragment.loadAnswers(fragment.pageIndex);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
