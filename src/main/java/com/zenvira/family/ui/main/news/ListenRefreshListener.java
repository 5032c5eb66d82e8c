package com.zenvira.family.ui.main.news;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 刷新
 */

class ListenRefreshListener implements OnRefreshListener {

    private final ListenFragment fragment;


    ListenRefreshListener(ListenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        // The list is cleared before the request so the reply replaces it.
        fragment.newsList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadPage(fragment.pageIndex);
    }
}
