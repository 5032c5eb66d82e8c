/*
 * Gates the family doctor entry on the fragment's loaded flag, which ServiceOpenListener sets:
 * when true it asks the fragment to check the purchase status, else it shows a not-opened
 * snackbar.
 */
package com.zenvira.family.ui.main.home;

import android.support.design.widget.Snackbar;
import android.view.View;

class FamilyDoctorClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    FamilyDoctorClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        if (homeFragment.loaded) {
            homeFragment.requestPurchaseStatus();
        } else {
            Snackbar.make(homeFragment.scrollView, "家庭医生暂无开通", Snackbar.LENGTH_SHORT).show();
        }
    }
}
