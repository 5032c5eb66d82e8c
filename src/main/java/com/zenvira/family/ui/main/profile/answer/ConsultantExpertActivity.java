/*
 * Shows two swipeable tabs, experts and consultations, backed by DoctorListFragment and
 * ConsultListFragment through an ArticlePagerAdapter. The TYPE intent extra picks the starting
 * tab. Tab changes, the back button and the search button are each handled by listener classes
 * that receive this activity.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.ConsultListFragment;
import com.zenvira.family.ui.main.profile.DoctorListFragment;
import com.zenvira.family.ui.main.topline.ArticlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询专家
 */

public class ConsultantExpertActivity extends AppCompatActivity {
    private int initialType;
    private TabLayout tabLayout;
    ViewPager viewPager;
    private ImageView searchButton;
    private ImageView finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_expert);
        // A TYPE of 1 opens on the consultations tab; any other value, including the default 0,
        // opens on experts.
        initialType = getIntent().getIntExtra("TYPE", 0);
        initViews();
    }

    private void initViews() {
        searchButton = (ImageView) findViewById(R.id.search);
        finishButton = (ImageView) findViewById(R.id.finish);
        tabLayout = (TabLayout) findViewById(R.id.table_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        List<String> titleList = new ArrayList<>();
        titleList.add("专家");
        titleList.add("咨询");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new DoctorListFragment());
        fragmentList.add(new ConsultListFragment());
        ArticlePagerAdapter articlePagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(articlePagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        if (initialType == 1) {
            viewPager.setCurrentItem(1);
        }
        // The tabs are linked after the current item is set, so the selected tab matches the page
        // the pager starts on.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        finishButton.setOnClickListener(new ConsultantBackClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
    }
}
