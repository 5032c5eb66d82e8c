/*
 * Shows the illness text box when rd__consulting_case_buqingc_2 is checked; otherwise empties and
 * hides it.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.family.R;

class IllnessCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CaseHistoryFragment fragment;

    IllnessCheckListener(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rd__consulting_case_buqingc_2) {
            fragment.illnessEdit.setVisibility(View.VISIBLE);
        } else {
            // Emptied before hiding because submitWhenUploaded reads this text even when the box
            // is invisible.
            fragment.illnessEdit.setText("");
            fragment.illnessEdit.setVisibility(View.INVISIBLE);
        }
    }
}
