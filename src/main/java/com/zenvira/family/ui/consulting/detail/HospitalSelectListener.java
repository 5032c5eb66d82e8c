/*
 * Reacts to a hospital choice on DoctorListFragment. The chosen hospital's id goes into
 * selectedHospitalPos, and the doctor and department lists are emptied with their adapters
 * refreshed. Departments are then queried for that hospital while the loading dialog shows.
 */
package com.zenvira.family.ui.consulting.detail;

import android.view.View;
import android.widget.AdapterView;

class HospitalSelectListener implements AdapterView.OnItemSelectedListener {

    final DoctorListFragment fragment;

    HospitalSelectListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedHospitalPos = fragment.hospitals.get(position).getHospitalId();

        fragment.loadingDialog.show();
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.departments.clear();
        fragment.departmentAdapter.notifyDataSetChanged();
        fragment.queryDepartments(fragment.selectedHospitalPos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With nothing selected, the first hospital becomes the default only when no departments
        // are loaded and at least one hospital exists. Unlike a real selection, this neither shows
        // the dialog nor clears the doctors.
        if (fragment.departments.size() == 0 && fragment.hospitals.size() > 0) {
            fragment.selectedHospitalPos = fragment.hospitals.get(0).getHospitalId();
            fragment.queryDepartments(fragment.selectedHospitalPos);
        }
    }
}
