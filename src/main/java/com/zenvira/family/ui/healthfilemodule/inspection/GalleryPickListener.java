/*
 * Dialog button handler that closes the dialog and then asks InspectionDetailFragment to choose an
 * image through its pickImage method.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class GalleryPickListener implements DialogInterface.OnClickListener {

	//		相册
	final InspectionDetailFragment fragment;

	GalleryPickListener(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.pickImage();
	}
}
