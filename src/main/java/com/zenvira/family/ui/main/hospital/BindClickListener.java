/*
 * Click handler for the bind button that forwards every tap to the owning activity's bindHospital
 * request.
 */
package com.zenvira.family.ui.main.hospital;

import android.view.View;

class BindClickListener implements View.OnClickListener{

	final BindHosptalActivity activity;
	
	BindClickListener(BindHosptalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bindHospital();
	}

}
