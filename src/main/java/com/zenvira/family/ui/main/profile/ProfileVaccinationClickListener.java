/*
 * Opens VaccinationActivity with the current baby's birthday as the Birthday extra.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.Vaccination.VaccinationActivity;

class ProfileVaccinationClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileVaccinationClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), VaccinationActivity.class);
        // babyInfo must already be loaded; a click before the baby info reply sets it would
        // dereference null.
        intent.putExtra("Birthday", fragment.babyInfo.getBirthday());
        fragment.startActivity(intent);
    }
}
