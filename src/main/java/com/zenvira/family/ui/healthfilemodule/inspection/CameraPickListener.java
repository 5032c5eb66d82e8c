/*
 * Dialog button handler that closes the dialog and then asks InspectionDetailFragment to take a
 * photo through its takePhoto method.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class CameraPickListener implements DialogInterface.OnClickListener {

	//		相机
	final InspectionDetailFragment fragment;

	CameraPickListener(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.takePhoto();
	}
}
