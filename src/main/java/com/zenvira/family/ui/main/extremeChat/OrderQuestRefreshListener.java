/*
 * On pull-to-refresh, empties orderList and notifies the adapter before reloading page 1, so the
 * fresh first page is not appended after old rows.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class OrderQuestRefreshListener implements OnRefreshListener {

    final MyOrderQuestActivity activity;

    OrderQuestRefreshListener(MyOrderQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.orderList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadOrderList(activity.pageIndex);
    }

}
