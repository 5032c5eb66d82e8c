/*
 * Restarts the comment list on pull-to-refresh. It empties consultingList and redraws the adapter
 * so stale rows vanish at once, then resets pageIndex to 1 and loads that page, so a later
 * load-more continues from page 2.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ConsultationRefreshListener implements OnRefreshListener {
    final ConsultationDetailCallback callback;

    ConsultationRefreshListener(ConsultationDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {

        callback.activity.consultingList.clear();
        callback.activity.adapter.notifyDataSetChanged();
        callback.activity.pageIndex=1;
        callback.activity.loadComments(callback.activity.pageIndex);
    }
}
