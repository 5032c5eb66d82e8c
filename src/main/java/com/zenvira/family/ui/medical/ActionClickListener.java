/*
 * Click handler that passes the clicked view to MedicalFragment.showDepartmentPopup; it keeps no
 * state besides the fragment it was built with.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;
import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MedicalFragment fragment;

    ActionClickListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onClick(View view) {
        Log.d("hhhhhh","12233");
        this.fragment.showDepartmentPopup(view);
    }
}
