/*
 * Restarts the doctor list from page 1 on pull-to-refresh, reusing the fragment's current sort,
 * major and location.
 */
package com.zenvira.family.ui.main.profile;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 刷新监听
 **/
class PullRefreshListener implements OnRefreshListener {
    final DoctorListFragment fragment;

    PullRefreshListener(final DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes stale rows, so the new page 1 is not
        // appended after the old entries.
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadDoctors(fragment.orderType, fragment.pageIndex, fragment.selectedMajor, fragment.sortIndex, fragment.longitude, fragment.latitude);
    }
}
