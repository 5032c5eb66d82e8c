/*
 * Handles the swipe layout's load-more gesture by advancing the activity's page counter first,
 * then passing the new page number to loadComments.
 */
package com.zenvira.family.ui.Patient;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class CaXqLoadMoreListener implements OnLoadMoreListener {
    final PatientCaXqActivity activity;

    CaXqLoadMoreListener(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadComments(activity.pageIndex);
    }
}
