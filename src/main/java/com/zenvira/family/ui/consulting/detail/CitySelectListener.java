/*
 * Reacts to a city picked in the city popup on DoctorListFragment. The city name becomes the menu
 * title, and the doctor, department and hospital lists are emptied with their adapters refreshed.
 * Hospitals are then queried by the new city's id.
 */
package com.zenvira.family.ui.consulting.detail;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.CityInfo;
import com.zenvira.family.view.CitySelectPopupWindows;

class CitySelectListener implements CitySelectPopupWindows.OnSelectCityListener {

    final DoctorListFragment fragment;

    CitySelectListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(CityInfo cityInfo) {
        fragment.menu.findItem(R.id.action_city_name).setTitle(cityInfo.getCityName());
        fragment.doctors.clear();
        fragment.doctorAdapter.notifyDataSetChanged();
        fragment.departments.clear();
        fragment.departmentAdapter.notifyDataSetChanged();
        fragment.hospitals.clear();
        fragment.hospitalAdapter.notifyDataSetChanged();
        // The lists are cleared before the query, so the previous city's rows are gone before any
        // new results arrive.
        fragment.queryHospitals(cityInfo.getCityId());
    }
}
