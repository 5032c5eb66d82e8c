/*
 * Turns the located city name into a city id once the city popup has downloaded a province's
 * cities, then starts the hospital query for that id.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.zenvira.family.model.impl.CityInfo;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.List;

class CityListener implements CitySelectPopupWindows.OnGetCityListener
{
	final HomeDoctorFragment fragment;

	CityListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDownloadFinish(List<CityInfo> city)
	{
		// Names are compared exactly, and every matching entry overwrites cityId and sends its own
		// hospital query.
		for (CityInfo item : city)
		{
			if (item.getCityName().equals(fragment.cityName))
			{
				fragment.cityId = item.getCityId();
				fragment.queryHospitals(fragment.cityId);
			}
		}
	}
}
