/*
 * Requests the next page of doctors whenever the scroll state changes while the last item is in
 * view, more rows remain on the server and no request is pending.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final DoctorEvaluationFragment fragment;

    LoadMoreScrollListener(DoctorEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();

        // Continues only while fewer rows are held than the server's total and the last request
        // has finished. Clearing loaded before the call blocks repeats until a callback sets it
        // again.
        if (fragment.evaluations.size() < fragment.totalCount && fragment.loaded) {
            // True once the last item is on screen. Example: first visible 15 plus 5 children
            // reaches 20 items.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                fragment.loaded = false;
                fragment.loadEvaluations();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
