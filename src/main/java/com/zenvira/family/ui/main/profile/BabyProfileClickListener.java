/*
 * When the bound view is clicked, opens BabyProfileNavActivity from ProfileFragment's hosting
 * activity.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.baby.BabyProfileNavActivity;

class BabyProfileClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    BabyProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() must be non-null here, so the click has to arrive while the fragment is
        // attached.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), BabyProfileNavActivity.class));
    }
}
