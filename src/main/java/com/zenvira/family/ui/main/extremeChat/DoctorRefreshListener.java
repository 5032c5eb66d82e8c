package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.b;

class DoctorRefreshListener implements b {

    final ExtremeChatActivity activity;

    DoctorRefreshListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Clearing first means the page 1 callback appends onto an empty list instead of
        // duplicating rows.
        activity.doctorList.clear();
        activity.pageIndex = 1;
        activity.loadDoctorList(activity.pageIndex);
    }
}
