/*
 * Swipe-to-refresh handler for the case detail screen. It empties the activity's shared comments
 * list, resets the activity's page counter to 1 and asks the activity to load that page.
 */
package com.zenvira.family.ui.Patient;

/**
 * Reloads the comments of the case from the first page.
 */
class CaXqRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final PatientCaXqActivity activity;

    CaXqRefreshListener(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.comments.clear();
        for (int i = 0; i < activity.comments.size(); i++) {
            activity.comments.get(0).getReplayList().clear();
        }
        activity.pageIndex = 1;
        activity.loadComments(activity.pageIndex);
    }
}
