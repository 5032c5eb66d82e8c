/*
 * Fetches the next page. pageIndex is incremented first and then the list is requested with the
 * fragment's current type, sort and department, so after page 1 the request is for page 2.
 */
package com.zenvira.family.ui.main.profile;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ConsultLoadMoreListener implements OnLoadMoreListener {
    final ConsultListFragment fragment;

    ConsultLoadMoreListener(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadConsultations(fragment.consultationType, fragment.orderIndex, fragment.pageIndex, fragment.selectedDepartment);
    }
}
