/*
 * Shows the other-photo view and the file-check text box together when rb_include_inspect is
 * checked, and hides both otherwise. Hiding does not empty them, and submitWhenUploaded still
 * reads their photos and text.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.family.R;

class InspectCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CaseHistoryFragment fragment;

    InspectCheckListener(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_include_inspect) {
            fragment.otherPhotoView.setVisibility(View.VISIBLE);
            fragment.fileCheckEdit.setVisibility(View.VISIBLE);
        } else {
            fragment.otherPhotoView.setVisibility(View.GONE);
            fragment.fileCheckEdit.setVisibility(View.GONE);
        }
    }
}
