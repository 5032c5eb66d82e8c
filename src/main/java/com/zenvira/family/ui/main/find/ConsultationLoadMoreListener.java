/*
 * Pages forward through the comments on the consultation screen. Each load-more gesture raises the
 * activity's pageIndex by one and asks loadComments for that page.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ConsultationLoadMoreListener implements OnLoadMoreListener {
    final ConsultationDetailCallback callback;

    ConsultationLoadMoreListener(ConsultationDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadMore() {
        callback.activity.pageIndex++;

        callback.activity.loadComments(callback.activity.pageIndex);
    }
}
