/*
 * When the user pulls up at the end of the grid, this advances the fragment's shared page counter
 * and requests that page; the response handler appends the results.
 */
package com.zenvira.family.ui.medical;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class HealthEvalLoadMoreListener implements OnLoadMoreListener {
    private final HealthEvaluationFragment fragment;

    HealthEvalLoadMoreListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadServices(fragment.pageIndex);
        // The footer is hidden right after the request is sent, before any response arrives.
        fragment.swipeLayout.setLoadingMore(false);
    }
}
