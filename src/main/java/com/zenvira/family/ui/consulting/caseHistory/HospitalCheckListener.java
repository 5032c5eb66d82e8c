/*
 * Stores 1 as the case history's to-hospital flag when the checked button is rdb_include_inspect,
 * and 0 for any other button in its group.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.widget.RadioGroup;

import com.zenvira.family.R;

class HospitalCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CaseHistoryFragment fragment;

    HospitalCheckListener(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.getOrder().getCaseHistory().setIsToHospital(checkedId
                == R.id.rdb_include_inspect ? 1 : 0);
    }
}
