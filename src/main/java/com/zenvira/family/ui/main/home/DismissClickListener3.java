package com.zenvira.family.ui.main.home;

import android.view.View;

class DismissClickListener3 implements View.OnClickListener {
	final SearchActivity activity;

	DismissClickListener3(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.payDialog.dismiss();
	}
}
