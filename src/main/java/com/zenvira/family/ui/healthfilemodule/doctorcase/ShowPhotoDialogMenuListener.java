/*
 * Menu-item handler that opens the photo-choice dialog. Returning false leaves the event
 * unconsumed, so normal menu processing still runs.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.view.MenuItem;

class ShowPhotoDialogMenuListener implements MenuItem.OnMenuItemClickListener {

    final MedicalRecordInfoFragment owner;

    ShowPhotoDialogMenuListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        owner.showPhotoChoiceDialog();
        return false;
    }

}
