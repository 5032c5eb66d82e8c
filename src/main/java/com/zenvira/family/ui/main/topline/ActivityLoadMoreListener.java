/*
 * Moves the activity on to the next page and requests it when the user swipes for more.
 * ArticleListCallback appends that page, or rolls pageIndex back if the load fails.
 */
package com.zenvira.family.ui.main.topline;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ActivityLoadMoreListener implements OnLoadMoreListener {
    final PaihangActivity activity;

    ActivityLoadMoreListener(PaihangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadArticles(activity.pageIndex);
        activity.swipeLayout.setLoadingMore(false);
    }
}
