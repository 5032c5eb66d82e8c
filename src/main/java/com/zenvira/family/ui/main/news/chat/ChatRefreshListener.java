/*
 * Pull-to-refresh handler that loads the next older page: it flags paging so the list keeps its
 * position, increments pageIndex and requests that page.
 */
package com.zenvira.family.ui.main.news.chat;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ChatRefreshListener implements OnRefreshListener {
    final ChatActivity activity;

    ChatRefreshListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefreshing = true;
        activity.isPaging = true;
        activity.pageIndex++;
        activity.loadTalkDetail(activity.pageIndex);

        // The spinner stops as soon as the request is queued, not when the reply arrives.
        activity.swipeLayout.setRefreshing(false);
        activity.isRefreshing = false;
    }
}
