/*
 * Restarts the listen list: clears the rows, resets pageIndex to 1 and requests that page.
 */
package com.zenvira.family.ui.main.profile.listen;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ListenRefreshListener implements OnRefreshListener {
    final ListenFragment fragment;

    ListenRefreshListener(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.listenInfos.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadPage(fragment.pageIndex);
        // Refreshing ends right after the request is sent, before the response appends the new
        // rows.
        fragment.swipeLayout.setRefreshing(false);
    }
}
