/*
 * Serves ViewPager pages straight from a list of fragments that the caller owns. The count is read
 * from the list on every call, so the caller must fill the list before the pager asks for pages.
 */
package com.zenvira.family.ui.main.profile.splitAnswer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 我问我听我答PagerAdapter
 */
public class SplitAnswerPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public SplitAnswerPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Asking for a position beyond the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Reflects the list's current size rather than a size fixed at construction.
        return fragments.size();
    }


}
