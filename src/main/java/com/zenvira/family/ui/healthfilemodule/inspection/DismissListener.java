/*
 * Dialog button handler that only dismisses the dialog; the stored InspectionDetailFragment
 * reference is not used in onClick.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final InspectionDetailFragment fragment;

	DismissListener(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
