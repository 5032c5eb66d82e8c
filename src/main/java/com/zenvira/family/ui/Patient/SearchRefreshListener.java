/*
 * Refresh handler for search results: it empties the shared patientList and reloads page 1,
 * because SearchResponseCallback appends each page it receives.
 */
package com.zenvira.family.ui.Patient;

/**
 * Reloads the search results from the first page.
 */
class SearchRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final patientsCaseSearchActivity activity;

    SearchRefreshListener(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.patientList.clear();
        activity.pageIndex = 1;
        activity.loadPage(activity.pageIndex);
    }
}
