/*
 * Loads the next page of comments on a load-more swipe, advancing pageIndex first so the request
 * asks for the new page.
 */
package com.zenvira.family.ui.medical.service;

class HotTipRefreshListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final HotTipXqActivity activity;

    HotTipRefreshListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;

        activity.getCommentList("1", activity.pageIndex);
    }


}
