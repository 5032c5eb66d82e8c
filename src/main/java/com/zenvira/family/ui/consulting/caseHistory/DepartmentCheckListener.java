/*
 * Shows the department spinner when rd__consulting_case_buqingc_2 is checked. Any other choice
 * hides it and resets the department id to 0, which submitWhenUploaded then keeps, because it
 * reads the spinner only while it is visible.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.family.R;

class DepartmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CaseHistoryFragment fragment;

    DepartmentCheckListener(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rd__consulting_case_buqingc_2) {
            fragment.departmentSpinner.setVisibility(View.VISIBLE);
        } else {
            fragment.departmentSpinner.setVisibility(View.GONE);
            fragment.getOrder().getCaseHistory().setDepartmentId(0);
        }
    }
}
