/*
 * When the city popup has downloaded the provinces, starts location updates so LocationReceiver
 * can match the located province against that list.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.zenvira.family.model.impl.Provinces;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.List;

class ProvinceListener implements
		CitySelectPopupWindows.OnGetProvincesListener
{
	final HomeDoctorFragment fragment;

	ProvinceListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDownloadFinish(List<Provinces> provinces)
	{
		LocationHelper.getInstance().startLocation();
	}
}
