/*
 * Reacts to the hospital spinner: a chosen hospital stores its id, shows the loading dialog and
 * queries its departments. With nothing selected it queries the first hospital's departments, but
 * only while no departments are loaded.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.view.View;
import android.widget.AdapterView;

class HospitalSelectListener implements AdapterView.OnItemSelectedListener
{
	final HomeDoctorFragment fragment;

	HospitalSelectListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		fragment.hospitalId = fragment.hospitals.get(position).getHospitalId();
		fragment.loadingDialog.show();
		fragment.queryDepartments(fragment.hospitalId);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		if (fragment.departments.size() == 0 && fragment.hospitals.size() > 0) {
			fragment.hospitalId = fragment.hospitals.get(0).getHospitalId();
			fragment.queryDepartments(fragment.hospitalId);
		}
	}
}
