/*
 * Handles a click on a case row: it stores the clicked position in the activity, then starts
 * PatientCaXqActivity for result with request code 0, passing that row's PatientInfo under the
 * "object" extra.
 */
package com.zenvira.family.ui.Patient;

import android.content.Intent;

import com.zenvira.family.model.PatientInfo;

/**
 * Opens the case detail for a clicked case.
 */
class CaseItemClickListener implements PatientAdapter.ItemClickListener {
    final PatientCaseActivity activity;

    CaseItemClickListener(PatientCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int postion) {
        activity.position=postion;
        PatientInfo patientInfo=activity.patients.get(postion);
        Intent intent=new Intent(activity,PatientCaXqActivity.class);
        intent.putExtra("object",patientInfo);
        activity.startActivityForResult(intent,0);
    }
}
