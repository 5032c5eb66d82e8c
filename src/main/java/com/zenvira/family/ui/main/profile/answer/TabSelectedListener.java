package com.zenvira.family.ui.main.profile.answer;

import android.support.design.widget.TabLayout;

/**
 * Turns ConsultantExpertActivity's pager to the page of the tab that the user picks.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ConsultantExpertActivity activity;

    TabSelectedListener(ConsultantExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
