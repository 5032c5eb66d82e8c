/*
 * Mirrors ViewPager page changes onto MainActivity's tab group, and uses the activity's
 * initialized flag to track whether a swipe is under way.
 */
package com.zenvira.family.ui.main;

import android.support.v4.view.ViewPager;

import com.zenvira.family.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;
    TabPageChangeListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 to 3 map to the four tabs; any other position leaves -1, and
        // RadioGroup.check(-1) clears the selection.
        int resId = -1;
        switch (position){
            case 0:resId = R.id.homeRadioButton;break;
            case 1:resId = R.id.newsRadioButton;break;
            case 2:resId = R.id.findRadioButton;break;
            case 3:resId = R.id.meRadioButton;break;
        }
        if(activity.tabGroup != null)activity.tabGroup.check(resId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The flag turns false when dragging starts and true only once scrolling is idle; settling
        // leaves it unchanged, so TabCheckedListener doesn't move the pager until the swipe has
        // fully ended.
        if(state == ViewPager.SCROLL_STATE_IDLE)activity.initialized = true;
        if(state == ViewPager.SCROLL_STATE_DRAGGING)activity.initialized = false;
    }
}
