/*
 * Keeps DoctorSettingFragment.isVacation in step with the radio group: zuozhen maps to 0, and
 * every other id, including -1 after the group is cleared, maps to 1.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import android.widget.RadioGroup;

import com.zenvira.family.R;

class VacationCheckListener implements RadioGroup.OnCheckedChangeListener {

    final DoctorSettingFragment fragment;

    VacationCheckListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.zuozhen) {
            fragment.isVacation = 0;
        } else {
            fragment.isVacation = 1;
        }
    }
}
