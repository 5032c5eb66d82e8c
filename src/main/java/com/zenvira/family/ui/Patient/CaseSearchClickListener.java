/*
 * Click handler that starts patientsCaseSearchActivity with startActivity, not for result, so the
 * case list gets no result back from the search screen.
 */
package com.zenvira.family.ui.Patient;

import android.content.Intent;
import android.view.View;

/**
 * Opens the case search screen.
 */
class CaseSearchClickListener implements View.OnClickListener {
    final PatientCaseActivity activity;

    CaseSearchClickListener(PatientCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,patientsCaseSearchActivity.class);
        activity.startActivity(intent);
    }
}
