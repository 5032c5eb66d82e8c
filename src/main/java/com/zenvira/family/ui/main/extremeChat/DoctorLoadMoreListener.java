/*
 * Requests the next doctor page. The activity's pageIndex is increased first, so after page 1 the
 * request is for page 2.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class DoctorLoadMoreListener implements OnLoadMoreListener {

     final ExtremeChatActivity activity;

    DoctorLoadMoreListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadDoctorList(activity.pageIndex);
    }
}
