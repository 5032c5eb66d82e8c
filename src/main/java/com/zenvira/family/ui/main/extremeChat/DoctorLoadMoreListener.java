package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.a_2;

class DoctorLoadMoreListener implements a_2 {

     final ExtremeChatActivity activity;

    DoctorLoadMoreListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The page is advanced before the request, so the next page is fetched. Pages count from
        // 1.
        activity.pageIndex++;
        activity.loadDoctorList(activity.pageIndex);
    }
}
