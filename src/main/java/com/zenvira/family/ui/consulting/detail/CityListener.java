/*
 * Resolves the fragment's city name to a city ID once the city popup's city list downloads, then
 * starts the hospital query for that city.
 */
package com.zenvira.family.ui.consulting.detail;

import com.zenvira.family.model.impl.CityInfo;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.List;

/**
 * 市的监听回调
 */
class CityListener implements CitySelectPopupWindows.OnGetCityListener {
    final DoctorListFragment fragment;

    CityListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadFinish(List<CityInfo> list) {
        // Each entry whose name equals fragment.cityName sets cityId and triggers a query; with no
        // matching name, nothing is queried.
        for (CityInfo cityInfo : list) {
            if (cityInfo.getCityName().equals(fragment.cityName)) {
                fragment.cityId = cityInfo.getCityId();

                fragment.queryHospitals(fragment.cityId);
            }
        }
    }
}
