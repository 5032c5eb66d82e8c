/*
 * Reacts to a pick in the department popup. It stores the department, shows it (shortened) in the
 * header, clears the list and reloads page one with the current sort order.
 */
package com.zenvira.family.ui.main.profile;

import com.zenvira.family.ui.main.DoctorPopupWindow;

/**
 * 科室选择
 */
class DepartmentSelectListener implements DoctorPopupWindow.PopupSelectionListener {
    final ConsultListFragment fragment;

    DepartmentSelectListener(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.selectedDepartment = fragment.departmentNames.get(position);
        fragment.consultationType = 2;
        // Names longer than four characters are cut to their first four plus "..."; for example, a
        // six-character name shows as four characters and an ellipsis.
        if (fragment.selectedDepartment.length() > 4) {
            fragment.majorTextView.setText(fragment.selectedDepartment.substring(0, 4) + "...");
        } else {
            fragment.majorTextView.setText(fragment.selectedDepartment);
        }
        fragment.majorPopup.dismiss();
        fragment.consultations.clear();
        fragment.consultAdapter.notifyDataSetChanged();
        // The list is cleared and the page reset because results are appended to consultations.
        fragment.pageIndex = 1;
        fragment.loadConsultations(fragment.consultationType, fragment.orderIndex, fragment.pageIndex, fragment.selectedDepartment);
    }
}
