/*
 * Reacts to a choice in the sort popup. It stores the chosen label, shortens it for display, and
 * maps the label text to a numeric sortIndex. It then closes the popup and restarts the doctor
 * list from page 1.
 */
package com.zenvira.family.ui.main.profile;

import com.zenvira.family.ui.main.DoctorPopupWindow;

class SortSelectListener implements DoctorPopupWindow.PopupSelectionListener {

    final DoctorListFragment fragment;

    SortSelectListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.searchKeyword = fragment.sortOptions2.get(position);

        // This first setText is overwritten by the shortened or full label just below.
        fragment.defaultSortView.setText(fragment.searchKeyword);
        if (fragment.searchKeyword.length() > 4) {
            fragment.defaultSortView.setText(fragment.searchKeyword.substring(0, 4) + "...");
        } else {
            fragment.defaultSortView.setText(fragment.searchKeyword);
        }

        fragment.orderType = 2;

        // Each label is matched exactly; a label not listed here keeps the previous sortIndex.
        if (fragment.searchKeyword.equals("默认排序")) {
            fragment.sortIndex = 0;
        }
        if (fragment.searchKeyword.equals("值班医生")) {
            fragment.sortIndex = 9;
        }
        if (fragment.searchKeyword.equals("咨询由多到少")) {
            fragment.sortIndex = 2;
        }
        if (fragment.searchKeyword.equals("价格由低到高")) {
            fragment.sortIndex = 3;
        }
        if (fragment.searchKeyword.equals("回复由快到慢")) {
            fragment.sortIndex = 7;
        }
        // The distance sort stops any existing location helper before creating a new one and
        // requesting location.
        if (fragment.searchKeyword.equals("由近到远")) {
            fragment.sortIndex = 10;
            if (fragment.locationHelper != null) fragment.locationHelper.stopLocation();
            fragment.locationHelper = new LocationHelper(fragment.getContext());
            fragment.requestLocation();
        }
        fragment.sortPopup.dismiss();
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadingDialog.show();
        fragment.loadDoctors(fragment.orderType, fragment.pageIndex, fragment.selectedMajor, fragment.sortIndex, fragment.longitude, fragment.latitude);
    }
}
