/*
 * Handles a manual city pick from the popup: it shows the city name in the menu, empties the
 * doctor, department and hospital lists, and queries hospitals for the new city.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.CityInfo;
import com.zenvira.family.view.CitySelectPopupWindows;

class CitySelectListener implements
		CitySelectPopupWindows.OnSelectCityListener
{
	final HomeDoctorFragment fragment;

	CitySelectListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSelect(CityInfo cityInfo)
	{
		//设置城市名称
		fragment.optionMenu.findItem(R.id.action_city_name).setTitle(cityInfo.getCityName());
		//清空数据列表
		fragment.doctors.clear();
		// Each list is cleared before its adapter is notified, so the spinners and doctor list
		// drop the previous city's rows while the new query runs.
		fragment.doctorAdapter.notifyDataSetChanged();
		//清空科室列表
		fragment.departments.clear();
		fragment.departmentAdapter.notifyDataSetChanged();
		//清空医院列表
		fragment.hospitals.clear();
		fragment.hospitalAdapter.notifyDataSetChanged();

		fragment.queryHospitals(cityInfo.getCityId());
	}
}
