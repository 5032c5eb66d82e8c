/*
 * On click, clears the activity's search history and then reloads it, passing an empty string as
 * the argument.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final HomeSearchActivity activity;

    SearchClickListener(HomeSearchActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.clearHistory();
        activity.loadHistory("");
    }
}
