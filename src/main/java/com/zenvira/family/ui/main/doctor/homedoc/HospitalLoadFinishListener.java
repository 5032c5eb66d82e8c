/*
 * After the hospital loader finishes, shows a long notice if the loaded hospital list is empty.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.widget.Toast;

import com.zenvira.family.ui.consulting.ListLoader;

class HospitalLoadFinishListener implements ListLoader.FinishListener
{
	final HomeDoctorFragment fragment;

	HospitalLoadFinishListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onFinish()
	{
		if (fragment.hospitals.size() == 0)
		{
			Toast.makeText(
					fragment.getActivity(),
					"当地医院数据未纳入本应用，请联系客服获得更多支持",
					Toast.LENGTH_LONG)
					.show();
		}
	}
}
