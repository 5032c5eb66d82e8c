/*
 * When the bound view is clicked, starts MyOrderQuestActivity from ProfileFragment's context with
 * no extras.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.extremeChat.MyOrderQuestActivity;

class MyOrderClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    MyOrderClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MyOrderQuestActivity.class);
        fragment.startActivity(intent);
    }
}
