package com.zenvira.family.ui.main.home;

import android.view.View;

class SearchClickListener2 implements View.OnClickListener {
	final SearchActivity activity;

	SearchClickListener2(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.clearHistory();
		activity.loadHistory("");
	}
}
