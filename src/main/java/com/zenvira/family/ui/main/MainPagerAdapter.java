/*
 * Supplies main-screen pages from a fragment list given by the caller. getCount is fixed at four,
 * so the list must hold at least four fragments, and entries past the fourth are never shown.
 */
package com.zenvira.family.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

//主界面的滑动适配器
public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //固定四个页面
    @Override
    public int getCount() {
        return 4;
    }
}
