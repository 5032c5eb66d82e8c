/*
 * Handles the swipe layout's load-more gesture by advancing the list fragment's shared page
 * counter and requesting that page.
 */
package com.zenvira.family.ui.main.profile.remind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

    final RemindListFragment fragment;

    LoadMoreListener(RemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request goes out, and a failed load lowers it again in the
        // callback.
        fragment.page += 1;
        fragment.loadReminders(fragment.page);
    }
}
