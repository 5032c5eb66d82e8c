/*
 * Handles pull-to-refresh by dropping every loaded reminder and reloading from page 1.
 */
package com.zenvira.family.ui.main.profile.remind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final RemindListFragment fragment;

    RefreshListener(RemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified first, so no row is bound to a position
        // that no longer exists while the reload is pending.
        fragment.reminders.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.page = 1;
        fragment.loadReminders(fragment.page);
    }
}
