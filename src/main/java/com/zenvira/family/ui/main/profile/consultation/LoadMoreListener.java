/*
 * Handles the swipe layout's load-more gesture for MyAnswerFragment by advancing its page counter
 * and requesting that page; the response callback appends the results.
 */
package com.zenvira.family.ui.main.profile.consultation;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {


    final MyAnswerFragment fragment;

    LoadMoreListener(MyAnswerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.pageIndex += 1;
        fragment.loadQuestions(fragment.pageIndex);
        fragment.swipeLayout.setLoadingMore(false);
    }

}
