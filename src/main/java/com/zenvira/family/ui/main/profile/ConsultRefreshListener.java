/*
 * Restarts the consultation list from page 1 with the fragment's current type, sort and
 * department.
 */
package com.zenvira.family.ui.main.profile;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ConsultRefreshListener implements OnRefreshListener {
    final ConsultListFragment fragment;

    ConsultRefreshListener(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //清除原来的消息
        fragment.consultations.clear();
        // The adapter is told about the cleared list before the request, so the old rows disappear
        // right away instead of mixing with the new page 1.
        fragment.consultAdapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadConsultations(fragment.consultationType, fragment.orderIndex, fragment.pageIndex, fragment.selectedDepartment);
    }
}
