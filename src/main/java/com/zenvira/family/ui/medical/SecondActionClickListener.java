/*
 * Click handler that passes the clicked view to MedicalFragment.showSortPopup, the counterpart of
 * ActionClickListener for the sort popup.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final MedicalFragment fragment;

    SecondActionClickListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onClick(View view) {

        this.fragment.showSortPopup(view);
    }
}
