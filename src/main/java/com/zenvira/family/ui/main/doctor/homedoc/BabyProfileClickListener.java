/*
 * Opens BabyProfileNavActivity from the add-baby button. On return, ChoosePackageFragment.onStart
 * reloads the baby list, so a newly added baby can be chosen.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.baby.BabyProfileNavActivity;

class BabyProfileClickListener implements View.OnClickListener {
    final ChoosePackageFragment fragment;

    BabyProfileClickListener(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), BabyProfileNavActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
