/*
 * Handles pull-to-refresh on the reminder day list. It empties the shared reminder list, redraws
 * the adapter, resets pageIndex to 1, requests that first page again and stops the refreshing
 * indicator.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class DaylistRefreshListener implements OnRefreshListener {
    final ReminderDaylistActivity activity;
    DaylistRefreshListener(ReminderDaylistActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.reminderList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadPage(activity.pageIndex);
        activity.swipeLayout.setRefreshing(false);
    }
}
