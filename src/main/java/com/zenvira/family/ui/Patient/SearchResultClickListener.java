/*
 * Handles a click on a search result: it records the clicked position in the activity, then opens
 * PatientCaXqActivity for result with request code 0, passing that row's PatientInfo under
 * "object", as the case list does.
 */
package com.zenvira.family.ui.Patient;

import android.content.Intent;

import com.zenvira.family.model.PatientInfo;

/**
 * Opens the case detail for a clicked search result.
 */
class SearchResultClickListener implements PatientAdapter.ItemClickListener {
    final patientsCaseSearchActivity activity;

    SearchResultClickListener(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.clickedPosition = position;
        PatientInfo patientInfo = activity.patientList.get(position);
        Intent intent = new Intent(activity, PatientCaXqActivity.class);
        intent.putExtra("object",patientInfo);
        activity.startActivityForResult(intent,0);
    }
}
