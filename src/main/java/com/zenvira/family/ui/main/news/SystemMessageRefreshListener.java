/*
 * On pull-down, empties the shared newsList, redraws the adapter and requests page 1, so
 * NewsResponseListener appends that page to an empty list.
 */
package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class SystemMessageRefreshListener implements OnRefreshListener {
    final SystemMessageListFragment fragment;

    SystemMessageRefreshListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.newsList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex=1;
        fragment.loadMessages(fragment.pageIndex);
    }
}
