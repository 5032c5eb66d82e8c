/*
 * Pull-to-refresh listener that loads older messages. It advances pageIndex and requests that page
 * in history mode 1, then hides the history hint and cancels the activity's timer and timer task.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class LoadMoreListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final FamilyDoctorChatActivity activity;

    LoadMoreListener(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex++;
        activity.loadMessages(activity.pageIndex,1);
        activity.historyText.setVisibility(View.GONE);
        activity.timerTask.cancel();
        activity.timer.cancel();
    }
}
