/*
 * Refresh handler for the case list: it empties the shared patients list, then restarts paging at
 * page 1 through the activity's loader.
 */
package com.zenvira.family.ui.Patient;

/**
 * Reloads the case list from the first page.
 */
class CaseRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final PatientCaseActivity activity;

    CaseRefreshListener(PatientCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.patients.clear();
        activity.pageIndex = 1;
        activity.loadPatientPage(activity.pageIndex);
    }
}
