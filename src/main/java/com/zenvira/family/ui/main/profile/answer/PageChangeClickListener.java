/*
 * Advances the consultation list to the next page on click and wraps to page 1 after the last
 * page. It clears activity.consultations and refreshes the adapter, then calls
 * activity.loadConsultations with the new pageIndex.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PageChangeClickListener implements View.OnClickListener {
    PageChangeClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // three consultations per page; after the last page start again at page 1
        int totalPage  = 0;
        // Ceiling division by three: totalCount 7 gives 3 pages and 6 gives 2. A totalCount of 0
        // gives 0 pages, so any click then loads page 1.
        if (activity.totalCount % 3 == 0) {
            totalPage  = activity.totalCount/3;
        }else {
            totalPage  = activity.totalCount /3 + 1;
        }
        // The list is emptied and the adapter notified before the load call, so rows from the old
        // page are gone before the new page is requested.
        activity.consultations.clear();
        activity.adapter.notifyDataSetChanged();
        if (activity.pageIndex < totalPage ) {
            activity.pageIndex++;
            activity.loadConsultations(activity.pageIndex);
        }else {
            activity.pageIndex = 1;
            activity.loadConsultations(activity.pageIndex);
        }
    }

    private final DocXqActivity activity;
}
