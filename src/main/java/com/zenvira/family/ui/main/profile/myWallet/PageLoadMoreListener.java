/*
 * Load-more handler for the wallet list. It advances the activity's shared pageIndex, asks
 * loadConsumptionPage for that page, and then turns off the swipe layout's loading indicator.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

/**
 * 说明：加载更多时请求下一页
 */
class PageLoadMoreListener implements OnLoadMoreListener {
    final MyWalletActivity activity;

    PageLoadMoreListener(MyWalletActivity myWalletActivity) {
        activity = myWalletActivity;
    }

    @Override
    public void onLoadMore() {
        // Incrementing first means a pageIndex of 1 becomes 2, so the next page is requested.
        activity.pageIndex++;
        activity.loadConsumptionPage(activity.pageIndex);
        activity.swipeLayout.setLoadingMore(false);
    }
}
