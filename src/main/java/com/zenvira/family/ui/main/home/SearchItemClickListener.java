/*
 * Copies a tapped suggestion into the search box and searches for it at once.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 搜索建议项点击监听器
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row's android.R.id.text1 view, so suggestion rows must contain a TextView with
        // that id.
        String selectedSuggestion = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
        activity.searchInput.setText(selectedSuggestion);
        activity.search();
    }
}
