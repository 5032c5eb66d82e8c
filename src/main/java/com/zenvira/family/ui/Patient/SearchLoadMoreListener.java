/*
 * Load-more handler for search results: it increments the activity's page counter, which
 * SearchResponseCallback decrements again if the request fails, then loads that page.
 */
package com.zenvira.family.ui.Patient;

/**
 * Loads the next page of search results.
 */
class SearchLoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final patientsCaseSearchActivity activity;

    SearchLoadMoreListener(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadPage(activity.pageIndex);
    }
}
