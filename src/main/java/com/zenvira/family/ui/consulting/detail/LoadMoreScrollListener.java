/*
 * Loads the next page of doctors on DoctorListFragment when a scroll state change finds the list
 * scrolled to its end.
 */
package com.zenvira.family.ui.consulting.detail;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final DoctorListFragment fragment;

    LoadMoreScrollListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();

        // Three conditions must all hold: fewer doctors held than the total in hospitalIndex,
        // cityResolved still true, and the last item visible. For example, 20 items with the first
        // visible at 14 and 6 on screen gives 20 >= 20, so a page is requested.
        if (fragment.doctors.size() < fragment.hospitalIndex && fragment.cityResolved
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            // Clearing cityResolved first blocks repeat requests from further scroll events until
            // a successful list reply sets it back, as DepartmentListCallback does.
            fragment.cityResolved = false;
            fragment.queryDoctors(fragment.selectedHospitalPos, fragment.selectedDepartmentPos);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
