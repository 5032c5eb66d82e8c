package com.zenvira.family.ui.main.home;

import android.view.View;

class SearchDismissClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchDismissClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.payDialog.dismiss();
	}
}
