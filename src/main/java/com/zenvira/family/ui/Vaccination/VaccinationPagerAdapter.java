/*
 * Feeds the pager from two parallel lists supplied by the caller. getItem and getPageTitle read
 * the same index, so the lists must match in length and order, and the page count follows the
 * fragment list. Both lists are held by reference, so later changes show up after
 * notifyDataSetChanged.
 */
package com.zenvira.family.ui.Vaccination;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class VaccinationPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    public VaccinationPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragmentList) {
        super(fm);
        this.titles = titles;
        this.fragments =fragmentList;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
