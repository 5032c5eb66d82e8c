/*
 * Opens the daily reminder list after recording an enter event, passing the text shown in
 * tipsDateText as today and the fragment's dayIndex as todaynum.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;

class DailyReminderClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    DailyReminderClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        UserPointRecorder.getInstance().setPoint("首页上的每日提醒")
                .setAction("进入")
                .submit();
        Intent remindIntent = new Intent(homeFragment.getContext(), ReminderDaylistActivity.class);
        remindIntent.putExtra("today", homeFragment.tipsDateText.getText().toString());
        // dayIndex is the 1-based day count set by BabyInfoListener, so it is 1 on the birth day
        // itself.
        remindIntent.putExtra("todaynum", homeFragment.dayIndex);
        homeFragment.startActivity(remindIntent);
    }
}
