/*
 * Load-more handler for the case list: it increments the activity's page counter before asking the
 * activity to load that page.
 */
package com.zenvira.family.ui.Patient;

/**
 * Loads the next page of the case list.
 */
class CaseLoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final PatientCaseActivity activity;

    CaseLoadMoreListener(PatientCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadPatientPage(activity.pageIndex);
    }
}
