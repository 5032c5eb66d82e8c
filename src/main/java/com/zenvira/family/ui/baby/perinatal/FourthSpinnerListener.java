/*
 * Selection listener for the third step's abnormal spinner: on each selection it reads the chosen
 * item's text and compares it with a fixed marker string.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.view.View;
import android.widget.AdapterView;

class FourthSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BabyStepThreeFragment fragment;

    FourthSpinnerListener(BabyStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the fragment's spinner field rather than the parent argument, and
        // takes its text from toString.
        String item = this.fragment.abnormalSpinner.getItemAtPosition(position).toString();
        if("无".equals(item)) {
            ;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
