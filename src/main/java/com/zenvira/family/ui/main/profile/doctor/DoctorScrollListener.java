/*
 * Starts loading the next doctor page when a change in scroll state leaves the last item in view.
 */
package com.zenvira.family.ui.main.profile.doctor;

import android.support.v7.widget.RecyclerView;

class DoctorScrollListener extends RecyclerView.OnScrollListener {
    final DoctorEvaluationFragment fragment;

    DoctorScrollListener(DoctorEvaluationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisiblePosition = fragment.layoutManager.findFirstVisibleItemPosition();
        // Loads only when fewer rows are held than the server total, no page is pending, and the
        // last row is on screen. For example, first visible position 15 plus 6 visible children
        // reaches 21 items, so a list of 21 loads.
        if (fragment.doctorList.size()<fragment.totalCount&&fragment.canLoadMore && (visibleItemCount + firstVisiblePosition) >= totalItemCount) {
            fragment.canLoadMore = false;
            fragment.loadDoctorList();

        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
