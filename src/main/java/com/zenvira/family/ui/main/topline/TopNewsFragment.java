/*
 * Hosts three article tabs in a ViewPager with a TabLayout: RecommendFragment,
 * ChoiceArticleFragment and PaihangFragment, in that order. initView sets the layout and reads the
 * logged-in user id, then builds the top bar and the pager. checkAccountExpired shows a login
 * prompt when the stored user id is 0.
 */
package com.zenvira.family.ui.main.topline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.Vaccination.ScalePageTransformer;
import com.zenvira.family.ui.main.profile.BaseFragment;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.List;

public class TopNewsFragment extends BaseFragment {
    /**
     * Builds the fragment with isLazyLoad stored in its arguments bundle under the key
     * intent_boolean_lazyLoad.
     */
    public static TopNewsFragment newInstance(boolean isLazyLoad) {

        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        TopNewsFragment fragment = new TopNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    private int userId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set before initViewPager looks up the pager and tab views inside it.
        setLayout(R.layout.top_news);
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // The value is 0 when no login user is stored, and checkAccountExpired checks for that.
        userId = setting.getValue("loginUser", 0);
        initTopBar();
        initViewPager();
    }

    /**
     * The empty body leaves the options menu unchanged.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }


    ViewPager viewPager;
    private TabLayout tabLayout;

    private void initViewPager() {
        viewPager = (ViewPager) findView(R.id.viewpager);
        tabLayout = (TabLayout) findView(R.id.table_layout);

        // Titles and fragments are parallel lists, and index i of each forms tab i, so they must
        // stay the same length and order.
        List<String> titles = new ArrayList<>();
        titles.add("今日推荐");
        titles.add("精选");
        titles.add("排行");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new ChoiceArticleFragment());
        fragments.add(new PaihangFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        ArticlePagerAdapter pagerAdapter = new ArticlePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // destroy their views.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TopNewsTabSelectedListener(this));
    }

    @Override
    public void checkAccountExpired() {
        super.checkAccountExpired();
        // A user id of 0 means no logged-in user is stored
        if (userId == 0) new AlertDialog.Builder(getActivity())
                .setMessage("\u8d26\u53f7\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff0c\u70b9\u51fb\u786e\u5b9a\u8df3\u5230\u767b\u5f55\u9875\u9762")
                .setPositiveButton("\u786e\u5b9a", new TopNewsLoginDialogListener(this)).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
