package com.zenvira.family.ui.main.home;

import android.view.View;

class SearchClearHistoryClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchClearHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.clearHistory();
		activity.loadHistory("");
	}
}
