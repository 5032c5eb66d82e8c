/*
 * Opens the upload screen when the toolbar upload action is tapped. replace with addToBackStack
 * swaps out the record list but lets Back restore it; returning false leaves the click unconsumed,
 * so normal menu handling still runs.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.view.MenuItem;

import com.zenvira.family.R;

class UploadMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final MedicalRecordsFragment fragment;

    UploadMenuClickListener(MedicalRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new UploadMedicalRecordsFragment())
                .addToBackStack(null).commit();
        return false;
    }
}
