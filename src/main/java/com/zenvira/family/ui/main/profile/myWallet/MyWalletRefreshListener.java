/*
 * Handles pull-to-refresh for MyWalletActivity. It discards the loaded records and requests the
 * first consumption page again.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class MyWalletRefreshListener implements OnRefreshListener {
    final MyWalletActivity activity;

    MyWalletRefreshListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.expenseList.clear();
        activity.pageIndex=1;
        activity.loadConsumptionPage(activity.pageIndex);
        // The refreshing indicator is cleared as soon as the request is sent, not when the reply
        // arrives.
        activity.swipeLayout.setRefreshing(false);
    }
}
