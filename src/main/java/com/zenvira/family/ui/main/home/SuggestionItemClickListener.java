/*
 * When a suggestion row is tapped, reads its text from the standard android.R.id.text1 view, puts
 * it in the search input and runs the search, so the row layout must contain that view.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    final HomeSearchActivity activity;

    SuggestionItemClickListener(HomeSearchActivity activity){
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView itemText = (TextView) view.findViewById(android.R.id.text1);
        String keyword = itemText.getText().toString();
        activity.searchInput.setText(keyword);
        activity.performSearch();
    }
}
