/*
 * Handles pull-to-refresh on the consultation list: it empties the list, shows it empty at once,
 * and reloads from page 1 with the activity's current order.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class AllConsultingRefreshListener implements OnRefreshListener {
    final AllConsultingListActivity activity;

    AllConsultingRefreshListener(AllConsultingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.consultings.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadConsultations(activity.pageIndex, activity.order);
    }
}
