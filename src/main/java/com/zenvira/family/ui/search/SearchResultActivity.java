/*
 * Shows the search-result layout as a screen that inherits BackActivity's back button handling,
 * turned on by setBackButtonEnabled.
 */
package com.zenvira.family.ui.search;

import android.os.Bundle;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class SearchResultActivity extends BackActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        setBackButtonEnabled(true);
    }
}
