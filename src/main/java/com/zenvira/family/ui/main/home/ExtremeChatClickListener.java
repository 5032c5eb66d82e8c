/*
 * Starts ExtremeChatActivity from the home fragment on each click, passing no extras and recording
 * no user point event.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.extremeChat.ExtremeChatActivity;

class ExtremeChatClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    ExtremeChatClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(homeFragment.getActivity(), ExtremeChatActivity.class);
        homeFragment.startActivity(intent);
    }
}
