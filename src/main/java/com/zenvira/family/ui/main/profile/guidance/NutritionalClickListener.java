/*
 * Opens NutritionalActivity from the activity hosting DoctorGuidanceFragment; it holds the
 * fragment, so the activity is looked up at click time rather than when the listener is built.
 */
package com.zenvira.family.ui.main.profile.guidance;

import android.content.Intent;
import android.view.View;

class NutritionalClickListener implements View.OnClickListener {

    final DoctorGuidanceFragment fragment;

    NutritionalClickListener(DoctorGuidanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), NutritionalActivity.class);
        fragment.getActivity().startActivity(intent);
    }

}
