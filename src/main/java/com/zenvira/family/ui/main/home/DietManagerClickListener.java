/*
 * Opens the diet manager after recording an enter event, telling the next screen through the type
 * extra whether a baby has been loaded.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.diet.DietManagerActivity;

class DietManagerClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    DietManagerClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        UserPointRecorder.getInstance().setPoint("膳食管理")
                .setAction("进入")
                .submit();
        Intent intentb = new Intent(homeFragment.getActivity(), DietManagerActivity.class);
        int type;
        // type is 0 with no image extra while babyInfo is null, and 1 with the baby's photo URL
        // once BabyInfoListener has stored a baby.
        if (homeFragment.babyInfo == null) {
            type = 0;
        } else {
            type = 1;
            intentb.putExtra("image",homeFragment.babyInfo.getPhotoUrl());
        }
        intentb.putExtra("type", type);
        homeFragment.startActivity(intentb);
    }
}
