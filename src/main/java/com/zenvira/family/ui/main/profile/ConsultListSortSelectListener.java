/*
 * Reacts to a pick in the consultation sort popup. It maps the chosen label to an order index,
 * closes the popup, empties the list and reloads page one with the current department filter.
 */
package com.zenvira.family.ui.main.profile;

import com.zenvira.family.ui.main.DoctorPopupWindow;

class ConsultListSortSelectListener implements DoctorPopupWindow.PopupSelectionListener {
    final ConsultListFragment fragment;

    ConsultListSortSelectListener(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.pendingDepartment = fragment.sortOptions.get(position);
        fragment.sortTextView.setText(fragment.pendingDepartment);
        // Any sort pick sets consultationType to 2 before the reload.
        fragment.consultationType = 2;
        // Only these four labels change orderIndex; any other label keeps the previous value.
        // Example: picking 热门问题 gives orderIndex 2.
        if (fragment.pendingDepartment.equals("默认排序")) {
            fragment.orderIndex = 4;
        }
        if (fragment.pendingDepartment.equals("限时免费")) {
            fragment.orderIndex = 1;
        }
        if (fragment.pendingDepartment.equals("热门问题")) {
            fragment.orderIndex = 2;
        }
        if (fragment.pendingDepartment.equals("未回答")) {
            fragment.orderIndex = 3;
        }
        fragment.sortPopup.dismiss();
        // The list callback appends results, so the list is cleared and pageIndex reset to 1 to
        // make the reload replace the rows.
        fragment.consultations.clear();
        fragment.consultAdapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadConsultations(fragment.consultationType, fragment.orderIndex, fragment.pageIndex, fragment.selectedDepartment);
    }
}
