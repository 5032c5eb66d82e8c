package com.zenvira.family.ui.main.topline;

import android.support.design.widget.TabLayout;

/**
 * Turns TopNewsFragment's pager to the page of the tab that the user picks.
 */
class TopNewsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final TopNewsFragment fragment;

    TopNewsTabSelectedListener(TopNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
