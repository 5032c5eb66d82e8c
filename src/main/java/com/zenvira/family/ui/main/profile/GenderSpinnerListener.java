/*
 * Maps the selected gender spinner label to the activity's childSex code.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;
import android.widget.AdapterView;

class GenderSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BabyfileActivity activity;

    GenderSpinnerListener(BabyfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // Only the two fixed labels change childSex, to 1 and 2 respectively; any other label
        // keeps the previous value.
        if (item.equals("男宝")) {
            activity.childSex = 1;
        }
        if (item.equals("女宝")) {
            activity.childSex = 2;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
