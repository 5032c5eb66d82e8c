/*
 * Keeps ProfileFragment's baby pager in step with the user: each scroll frame redraws the pager,
 * and selecting a page makes the baby at that position in babyList the default.
 */
package com.zenvira.family.ui.main.profile;

import android.support.v4.view.ViewPager;

class BabyPageChangeListener implements ViewPager.OnPageChangeListener {
    final ProfileFragment fragment;

    BabyPageChangeListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (fragment.babyPager != null) {
            fragment.babyPager.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes babyList directly, so the pager's pages must be in the same order
        // as babyList.
        fragment.setDefaultBaby(fragment.babyList.get(position).getChild_ID());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
