/*
 * Opens EvaluateActivity for the fragment's consultation and waits for its result.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.view.View;

class EvaluateNavClickListener implements View.OnClickListener {

    final ConsultationFragment owner;

    EvaluateNavClickListener(ConsultationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent evaluateIntent = new Intent(owner.getActivity(), EvaluateActivity.class);

        evaluateIntent.putExtra("userid", owner.userId);
        evaluateIntent.putExtra("Doctorid", owner.doctorId);
        // The consultation id is sent as a string under the lower-case key "rapidlyid", unlike the
        // int "Rapidlyid" argument that the fragment reads.
        evaluateIntent.putExtra("rapidlyid", "" + owner.rapidlyId);
        evaluateIntent.putExtra("type", 2);
        // Request code 9 is the code that ConsultationFragment.onActivityResult checks.
        owner.startActivityForResult(evaluateIntent, 9);
    }
}
