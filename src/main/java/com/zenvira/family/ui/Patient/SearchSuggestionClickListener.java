/*
 * Suggestion-list click handler: it reads the text of the clicked row's android.R.id.text1 view,
 * which the row layout must contain, writes it into the search field and runs the search, so the
 * search uses the suggestion text.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Puts the clicked suggestion into the search field and runs the search.
 */
class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    final patientsCaseSearchActivity activity;

    SearchSuggestionClickListener(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView clickedView = (TextView) view.findViewById(android.R.id.text1);
        String name = clickedView.getText().toString();
        activity.searchEdit.setText(name);
        activity.search();
    }
}
