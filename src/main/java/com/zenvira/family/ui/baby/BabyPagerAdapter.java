/*
 * Supplies the five baby-profile steps to a ViewPager. getCount and getPageTitle come from the
 * pageTitles array, and getItem builds a new step fragment for each position, so the array order
 * and the switch cases must stay aligned.
 */
package com.zenvira.family.ui.baby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvira.family.ui.baby.perinatal.BabyDevelopmentFragment;
import com.zenvira.family.ui.baby.perinatal.BabyFamilyHistoryFragment;
import com.zenvira.family.ui.baby.perinatal.BabyStepFragment;
import com.zenvira.family.ui.baby.perinatal.BabyStepOneFragment;
import com.zenvira.family.ui.baby.perinatal.BabyStepThreeFragment;
import com.zenvira.family.ui.baby.perinatal.PerinatalStepTwoFragment;

/**
 * 宝宝档案的ViewPager适配器
 */
public class BabyPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The array's length sets the page count, and index i titles the page that getItem builds for
     * case i.
     */
    private String[] pageTitles = {"基础资料", "新生儿及围产期", "母亲孕期情况", "家庭史", "发育情况"};

    public BabyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BabyStepFragment fragment = null;
        // Positions outside 0–4 fall through and return null; getCount keeps the ViewPager within
        // that range.
        switch (position) {
            case 0:
                fragment = new BabyStepOneFragment();
                break;
            case 1:
                fragment = new PerinatalStepTwoFragment();
                break;
            case 2:
                fragment = new BabyStepThreeFragment();
                break;
            case 3:
                fragment = new BabyFamilyHistoryFragment();
                break;
            case 4:
                fragment = new BabyDevelopmentFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
