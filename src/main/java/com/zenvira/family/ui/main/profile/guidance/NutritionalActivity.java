/*
 * Screen that shows the nutritional_guidance layout, with a back button enabled and its title set
 * from a string resource.
 */
package com.zenvira.family.ui.main.profile.guidance;

import android.os.Bundle;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class NutritionalActivity extends BackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutritional_guidance);
        setBackButtonEnabled(true);
        setTitle(R.string.nutritional_guidance);
    }
}
