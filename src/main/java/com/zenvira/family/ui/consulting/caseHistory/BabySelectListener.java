/*
 * Copies the name of the baby picked in the baby list into the current order's case history.
 * CaseHistoryFragment checks that name before it allows submitting or adding a description.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.view.babyListView.BabyListAdapter;

class BabySelectListener implements BabyListAdapter.OnSelectBabyListener {
    final CaseHistoryFragment fragment;

    BabySelectListener(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(BabyInfo babyInfo) {
        fragment.getOrder().getCaseHistory().setBabyName(babyInfo.getName());
    }
}
