/*
 * On a pull-down, empties the shared reply list and notifies the adapter at once so only the
 * header remains, then reloads from page 1.
 */
package com.zenvira.family.ui.Patient;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ReplyRefreshListener implements OnRefreshListener {
    final PatientReplayActivity activity;

    ReplyRefreshListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.replies.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadReplies(activity.pageIndex);
    }

}
