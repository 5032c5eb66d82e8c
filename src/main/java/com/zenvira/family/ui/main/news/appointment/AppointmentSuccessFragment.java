/*
 * Shows the appointment-success layout inside SubActivity; its confirm button closes the whole
 * hosting activity, not just this fragment.
 */
package com.zenvira.family.ui.main.news.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class AppointmentSuccessFragment extends BaseFragment implements View.OnClickListener{

	/**
	 * The bundle becomes the fragment's arguments; SubActivity passes all of its intent extras
	 * here.
	 */
	public static AppointmentSuccessFragment newInstance(Bundle bundle){
		AppointmentSuccessFragment fragment = new AppointmentSuccessFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.appointment_success_fragment, container, false);
		view.findViewById(R.id.bt_confirm).setOnClickListener(this);
		return view;
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_confirm:
			// finish ends the host activity, so the user returns to whatever screen started
			// SubActivity.
			getActivity().finish();
			break;
		default:
			break;
		}
	}

}
