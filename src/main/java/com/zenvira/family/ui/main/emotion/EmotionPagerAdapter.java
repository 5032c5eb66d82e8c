/*
 * Serves a caller-built list of fragments to a ViewPager by position; the page count is the list
 * size, and getItem returns the list element itself instead of building a new fragment.
 */
package com.zenvira.family.ui.main.emotion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class EmotionPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = null;

    public EmotionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only delegates, so FragmentPagerAdapter's own detach behaviour applies.
        super.destroyItem(container, position, object);
    }
}
