/*
 * Opens the detail screen for a tapped scheme row. It reads the row position from the view tag
 * that bindPosition set and ignores the header at 0. It then passes scheme pos-1's content as the
 * "Data" argument to HealthSchemeDetailFragment, replacing the frame and adding the change to the
 * back stack.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenvira.family.R;

class HealthSchemeClickListener implements View.OnClickListener {

    final HealthSchemeFragment fragment;

    HealthSchemeClickListener(HealthSchemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer tag; it throws if the tag is missing.
        int pos = (int) v.getTag();
        // position 0 is the header
        if (pos != 0) {
            Fragment fragment = new HealthSchemeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Data", this.fragment.healthSchemes.get(pos - 1).getHealthyContent());
            fragment.setArguments(bundle);
            this.fragment.getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction().replace(R.id.frameLayout, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
