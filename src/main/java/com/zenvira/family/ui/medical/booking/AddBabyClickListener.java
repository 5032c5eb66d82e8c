/*
 * Click handler that leaves the consult-case screen for the baby profile activity, which it starts
 * from the fragment's host activity so the user can add a baby.
 */
package com.zenvira.family.ui.medical.booking;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.baby.BabyProfileNavActivity;

 class  AddBabyClickListener implements View.OnClickListener {

    final ConsultingCaseFragment fragment;

     AddBabyClickListener(ConsultingCaseFragment consultingCaseFragment) {
        this.fragment=consultingCaseFragment;
    }
    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), BabyProfileNavActivity.class));
    }
}
