/*
 * Chooses what the baby menu item opens: the profile setup activity while no parsed baby response
 * exists, otherwise the binding dialog.
 */
package com.zenvira.family.ui.healthfilemodule;

import android.content.Intent;
import android.view.MenuItem;

import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.baby.bindingData.BabyBindingDialog;

class BabyMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
        final HealthFileFragment fragment;

        BabyMenuItemClickListener(HealthFileFragment babyMenuItemClickFragment) {
            fragment = babyMenuItemClickFragment;
        }


        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // This checks the response, not babyId, so a reply without data still opens the
            // dialog.
            if (fragment.babyInfoResponse == null) {
                fragment.startActivity(new Intent(fragment.getActivity(), BabyProfileNavActivity.class));
            } else {
                BabyBindingDialog babyBindingDialog = new BabyBindingDialog(fragment.getActivity());
                babyBindingDialog.showDialog();
            }
            // Returning false leaves the click unconsumed, so normal menu handling still runs.
            return false;
        }
    }
