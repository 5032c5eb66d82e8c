/*
 * Pull-to-refresh empties the shared service list, redraws the grid empty, resets paging to 1 and
 * requests the first page again.
 */
package com.zenvira.family.ui.medical;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class HealthEvalRefreshListener implements OnRefreshListener {

    private final HealthEvaluationFragment fragment;

    HealthEvalRefreshListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.services.clear();
        // The adapter is told the list is empty before the reload, so the old rows disappear at
        // once.
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadServices(fragment.pageIndex);
    }
}
