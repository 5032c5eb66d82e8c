/*
 * Handles pull-to-refresh for MyAnswerFragment: empties the shared list, refreshes the adapter,
 * resets to page 1 and reloads, because responses append rather than replace.
 */
package com.zenvira.family.ui.main.profile.consultation;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener {


    final MyAnswerFragment fragment;

    RefreshListener(MyAnswerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.questions.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadQuestions(fragment.pageIndex);
        fragment.swipeLayout.setRefreshing(false);
    }

}
