/*
 * Keeps MainActivity's ViewPager in step with its bottom radio tabs. Each check change first
 * updates the toolbar, then maps the four tab ids to pages 0 to 3 and jumps to that page without a
 * scroll animation.
 */
package com.zenvira.family.ui.main;

import android.widget.RadioGroup;

import com.zenvira.family.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;
    TabCheckedListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = 0;
        activity.updateToolbar(checkedId);
        switch (checkedId) {
            case R.id.homeRadioButton:
                index = 0;
                // The page changes only while initialized is true. TabPageChangeListener clears
                // the flag during a swipe, so the tab check it makes on page selection doesn't
                // move the pager again before the swipe has ended.
                if(activity.initialized)activity.viewPager.setCurrentItem(index, false);
                break;
            case R.id.newsRadioButton:
                // Selecting the news tab also records a user point before the page switches.
                UserPointRecorder.getInstance().setPoint("首屏点击头条tab").setAction("进入").submit();
                index = 1;
                if(activity.initialized)activity.viewPager.setCurrentItem(index, false);
                break;
            case R.id.findRadioButton:
                index = 2;
                if(activity.initialized)activity.viewPager.setCurrentItem(index, false);
                break;
            case R.id.meRadioButton:
                index = 3;
                if(activity.initialized)activity.viewPager.setCurrentItem(index, false);
                break;
        }
    }
}
