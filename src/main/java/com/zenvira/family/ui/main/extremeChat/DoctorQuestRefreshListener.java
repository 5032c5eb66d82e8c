/*
 * On pull-to-refresh, empties chatList and notifies the adapter before reloading page 1, so the
 * new first page is not appended after old rows.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class DoctorQuestRefreshListener implements OnRefreshListener {

    final MyDoctorQuestActivity activity;

    DoctorQuestRefreshListener(MyDoctorQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.chatList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadChatList(activity.pageIndex);
    }

}
