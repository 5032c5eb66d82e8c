/*
 * Opens the expert consultation screen from the home fragment. A click records an enter event for
 * the expert point, calls getUserProfile and getBabyId on the host, then starts
 * ConsultantExpertActivity with TYPE set to 1.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.answer.ConsultantExpertActivity;

class ConsultantClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    ConsultantClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        UserPointRecorder.getInstance().setPoint("专家")
                .setAction("进入")
                .submit();
        ((MainActivity) homeFragment.getActivity()).getUserProfile();
        ((MainActivity) homeFragment.getActivity()).getBabyId();
        // The casts above and getActivity here assume the fragment is attached to a MainActivity
        // when the click arrives.
        Intent intent = new Intent(homeFragment.getActivity(), ConsultantExpertActivity.class);
        intent.putExtra("TYPE", 1);
        homeFragment.getActivity().startActivity(intent);
    }
}
