/*
 * Reacts to the department spinner: a chosen department restarts the doctor list at page one, and
 * an empty selection loads the first department's doctors if none are shown yet.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.view.View;
import android.widget.AdapterView;

class DepartmentSelectListener implements AdapterView.OnItemSelectedListener
{
	final HomeDoctorFragment fragment;

	DepartmentSelectListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		fragment.loadingDialog.show();
		fragment.departmentId = fragment.departments.get(position)
				.getDepartmentId();
		// The page is reset to 1 and doctors are cleared first because the response appends, so
		// stale rows from the previous department would otherwise stay in front.
		fragment.pageIndex=1;
		fragment.doctors.clear();
		fragment.queryDoctors(fragment.hospitalId,
				fragment.departmentId);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Only runs when no doctors are shown and both spinner lists have data, so get(0) always
		// has an element.
		if (fragment.doctors.size() == 0 && fragment.hospitals.size() > 0 && fragment.departments.size() > 0) {
			fragment.departmentId = fragment.departments.get(0).getDepartmentId();
			fragment.pageIndex=1;
			fragment.queryDoctors(fragment.hospitalId,
					fragment.departmentId);
		}
	}
}
