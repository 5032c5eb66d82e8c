/*
 * Restarts the doctor list. It clears the list and redraws before reloading page 1, so newly
 * loaded results are not appended after stale rows.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class DoctorRefreshListener implements OnRefreshListener {

    final ExtremeChatActivity activity;

    DoctorRefreshListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.doctorList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadDoctorList(activity.pageIndex);
    }
}
