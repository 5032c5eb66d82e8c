/*
 * Pull-to-refresh empties the list, resets pageIndex to 1 and requests the first page. The spinner
 * is hidden as soon as the request is sent, not when data arrives.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class FindRefreshListener implements OnRefreshListener {
    final FindFragment fragment;

    FindRefreshListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.items.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadPage(fragment.pageIndex);
        fragment.swipeLayout.setRefreshing(false);
    }
}
