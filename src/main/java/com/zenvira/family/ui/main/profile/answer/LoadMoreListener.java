/*
 * Requests the next consultation page on load-more with the current order. The response callback
 * appends the rows, and on failure it steps pageIndex back.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final AllConsultingListActivity activity;

    LoadMoreListener(AllConsultingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadConsultations(activity.pageIndex, activity.order);
    }
}
