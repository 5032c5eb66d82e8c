/*
 * Keeps the indicator dots in step with the emoji ViewPager. On each selection it clears the last
 * selected page's dot, highlights the new one, and remembers the new page.
 */
package com.zenvira.family.ui.main.emotion;

import android.support.v4.view.ViewPager;

class EmotionPageChangeListener implements ViewPager.OnPageChangeListener {

    final EmotionPageFragment page;
    int lastPage;

    EmotionPageChangeListener(EmotionPageFragment page) {
        this.page = page;
        this.lastPage = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        page.indicator.setSelected(this.lastPage, position);
        this.lastPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
