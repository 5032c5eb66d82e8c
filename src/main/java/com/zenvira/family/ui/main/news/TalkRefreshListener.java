/*
 * Swipe-to-refresh handler for TalkListFragment: it empties the list, reloads from page one and
 * stops the refresh spinner.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class TalkRefreshListener implements OnRefreshListener {
    private final TalkListFragment fragment;

    TalkRefreshListener(TalkListFragment talkListFragment) {
        fragment = talkListFragment;
    }

    @Override
    public void onRefresh() {
        // Clearing first is needed because TalkListCallback appends; the adapter is notified at
        // once so the empty list shows.
        fragment.talks.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.page = 1;
        fragment.loadDialogs(fragment.page);
        // The spinner stops right away, while the request is still under way; the reply arrives
        // later through TalkListCallback.
        fragment.swipeLayout.setRefreshing(false);
    }
}
