/*
 * Keeps the step-one fragment's gender field in step with the radio group. The first button maps
 * to 1 and any other checked ID, including none, maps to 2.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.widget.RadioGroup;

import com.zenvira.family.R;

class PregnancyTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final BabyStepOneFragment fragment;

    PregnancyTypeListener(BabyStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.gender = (checkedId == R.id.rb_file_two_Pregnancy_one) ? 1 : 2;
    }
}
