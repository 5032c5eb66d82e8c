/*
 * On pull to refresh, clears the cached replies and the consultation list, redraws the empty list,
 * then requests page 1 again.
 */
package com.zenvira.family.ui.medical.service;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final HotTipXqActivity activity;

    RefreshListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.replyCommentMap.clear();
        activity.consultingInfos.clear();
        activity.contentAdapter.notifyDataSetChanged();
        // pageIndex is reset before the request so that later pages count from 1 again.
        activity.pageIndex = 1;
        activity.getCommentList("1", activity.pageIndex);
    }
}
