/*
 * Starts a fresh doctor search when a department is chosen on DoctorListFragment. The chosen
 * department's id is stored in selectedDepartmentPos, paging restarts at page 1 and the doctor
 * list is emptied. queryDoctors then runs with the stored hospital and department ids.
 */
package com.zenvira.family.ui.consulting.detail;

import android.view.View;
import android.widget.AdapterView;

class DepartmentSelectListener implements AdapterView.OnItemSelectedListener {

    final DoctorListFragment fragment;

    DepartmentSelectListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.loadingDialog.show();
        fragment.selectedDepartmentPos = fragment.departments.get(position).getDepartmentId();
        fragment.pageIndex = 1;
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.queryDoctors(fragment.selectedHospitalPos, fragment.selectedDepartmentPos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With nothing selected, the first department is used as a default. This happens only when
        // no doctors are loaded yet and at least one department exists, so an empty list is never
        // indexed.
        if (fragment.doctors.size() == 0 && fragment.departments.size() > 0) {
            fragment.selectedDepartmentPos = fragment.departments.get(0).getDepartmentId();

            fragment.pageIndex = 1;
            fragment.doctors.clear();
            fragment.doctorAdapter.notifyDataSetChanged();
            fragment.queryDoctors(fragment.selectedHospitalPos, fragment.selectedDepartmentPos);
        }
    }
}
