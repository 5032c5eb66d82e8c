package com.zenvira.family.ui.Patient;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Filters the search history by the typed text, and shows the history again while no results are
 * shown and the text is not blank.
 */
class SearchTextWatcher implements TextWatcher {
    final patientsCaseSearchActivity activity;

    SearchTextWatcher(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.loadHistory(s.toString());
        if (!activity.recyclerView.isShown() && !s.toString().trim().equals("")) {
            activity.historyTextLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
