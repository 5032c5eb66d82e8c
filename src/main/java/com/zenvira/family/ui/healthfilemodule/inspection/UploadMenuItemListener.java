/*
 * Toolbar listener that swaps the content frame to UploadRecordsFragment and records the swap on
 * the back stack. Returning false leaves the click unconsumed, so normal menu handling still runs.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.view.MenuItem;

import com.zenvira.family.R;

class UploadMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final InspectionListFragment fragment;

    UploadMenuItemListener(InspectionListFragment inspectionListFragment) {
        this.fragment = inspectionListFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new UploadRecordsFragment()).addToBackStack(null).commit();
        return false;
    }
}
