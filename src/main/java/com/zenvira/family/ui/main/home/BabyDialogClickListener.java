package com.zenvira.family.ui.main.home;

import android.content.DialogInterface;

class BabyDialogClickListener implements DialogInterface.OnClickListener {
	final BabyfilemanagementActivity activity;

	BabyDialogClickListener(BabyfilemanagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			activity.removeBabyLink();
			activity.getSupportFragmentManager().popBackStack();
		}
	}
}
