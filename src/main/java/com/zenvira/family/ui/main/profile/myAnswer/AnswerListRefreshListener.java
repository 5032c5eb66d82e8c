/*
 * Pull-to-refresh callback. It empties the fragment's answer list and notifies the adapter, resets
 * the page index to 1 and reloads that page, then clears the refreshing indicator without waiting
 * for the reply.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class AnswerListRefreshListener implements OnRefreshListener {
    final MyAnswerListFragment fragment;

    AnswerListRefreshListener(MyAnswerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.answerList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadAnswers(fragment.pageIndex);
        fragment.swipeToLoadLayout.setRefreshing(false);
    }
}
