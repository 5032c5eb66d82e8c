/*
 * Opens SearchActivity from ConsultantExpertActivity on click; the expert screen is not finished,
 * so back returns to it.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.home.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final ConsultantExpertActivity activity;

    SearchClickListener(ConsultantExpertActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
