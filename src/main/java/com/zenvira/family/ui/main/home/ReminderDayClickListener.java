/*
 * Starts ReminderDayActiviey on click; unlike DailyReminderClickListener, its today extra is the
 * int dayIndex rather than a date string.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class ReminderDayClickListener implements View.OnClickListener {

    final BabyProfileFragment homeFragment;

    ReminderDayClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(homeFragment.getContext(), ReminderDayActiviey.class);
        intent.putExtra("today", homeFragment.dayIndex);
        homeFragment.startActivity(intent);
    }
}
