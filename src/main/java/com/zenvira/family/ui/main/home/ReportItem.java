/*
 * Shows one report as four swipeable pages with matching tabs. onCreate reads the ReportSC passed
 * in the launching Intent and gives that same object to each page fragment. It then registers the
 * fragments in order with the inner adapter, which the ViewPager serves by position. The TabLayout
 * is bound last so that it takes its titles from the adapter's getPageTitle.
 */
package com.zenvira.family.ui.main.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ReportSC;

import java.util.ArrayList;
import java.util.List;

public class ReportItem extends BackActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ReportSC reportSC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_healthy_evaluation);
        setBackButtonEnabled(true);
        // If the Intent has no "reportSC" extra, null is passed to every fragment, and the cast
        // throws if the extra holds some other Serializable type.
        reportSC = (ReportSC) getIntent().getSerializableExtra("reportSC");


        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // One fragment per report section, each with its tab title.
        ReportPagerAdapter mSectionsPagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.addFragment(new ReportFragment(reportSC), "现状");
        mSectionsPagerAdapter.addFragment(new PhysiqueFragment(reportSC), "体格检查");
        mSectionsPagerAdapter.addFragment(new ReportAssistFragment(reportSC), "辅助检查");
        mSectionsPagerAdapter.addFragment(new ReportAdviceFragment(reportSC), "指导处理");

        viewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.report_tabs);
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * Keeps two parallel lists that only addFragment fills, so index i in fragments and in titles
     * always belongs to the same page. getCount follows the fragment list, so any position the
     * pager asks for is also valid for getPageTitle.
     */
    class ReportPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * All four calls happen before setAdapter, since adding later would change getCount
         * without telling the ViewPager.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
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


}
