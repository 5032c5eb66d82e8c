/*
 * Reacts to a choice in the department popup. It stores the chosen department name, shortens it
 * for the label, closes the popup, and restarts the doctor list from page 1 with the current sort
 * and coordinates.
 */
package com.zenvira.family.ui.main.profile;

import com.zenvira.family.ui.main.DoctorPopupWindow;

class DepartSelectListener implements DoctorPopupWindow.PopupSelectionListener {

    final DoctorListFragment fragment;

    DepartSelectListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.selectedMajor = fragment.majorNames.get(position);
        fragment.orderType = 2;
        // Labels keep at most four characters: a six-character name shows as its first four plus
        // "...".
        if (fragment.selectedMajor.length() > 4) {
            fragment.majorView.setText(fragment.selectedMajor.substring(0, 4) + "...");
        } else {
            fragment.majorView.setText(fragment.selectedMajor);
        }
        fragment.majorPopup.dismiss();
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadingDialog.show();
        fragment.loadDoctors(fragment.orderType, fragment.pageIndex, fragment.selectedMajor, fragment.sortIndex, fragment.longitude, fragment.latitude);
    }
}
