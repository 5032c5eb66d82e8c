/*
 * On a load-more gesture, advances the shared page index and requests that page; a failed later
 * page rolls the index back.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class OrderQuestLoadMoreListener implements OnLoadMoreListener {

    final MyOrderQuestActivity activity;

    OrderQuestLoadMoreListener(MyOrderQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex ++;
        activity.loadOrderList(activity.pageIndex);
    }

}
