/*
 * Puts an empty CaseHistory on the order so navigateThirdFlow no longer stops at the case step,
 * then re-navigates, which moves on to the pay check.
 */
package com.zenvira.family.ui.consulting.steps;

import android.view.View;

import com.zenvira.family.model.impl.consult.CaseHistory;

class SubmitClickListener implements View.OnClickListener {

    final PhoneConsultFragment fragment;

    SubmitClickListener(PhoneConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CaseHistory caseHistory = new CaseHistory();
        fragment.getOrder().setCaseHistory(caseHistory);
        fragment.refreshActivity();
    }
}
