/*
 * On a pull-up, advances pageIndex and requests that page; GetRepliesResponse appends it, so page
 * 2 lands after the ten rows of page 1.
 */
package com.zenvira.family.ui.Patient;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ReplyLoadMoreListener implements OnLoadMoreListener {
    final PatientReplayActivity activity;

    ReplyLoadMoreListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadReplies(activity.pageIndex);
    }
}
