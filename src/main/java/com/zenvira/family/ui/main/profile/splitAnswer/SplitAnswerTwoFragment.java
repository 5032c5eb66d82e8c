/*
 * Two-tab version of the split answer screen: a ViewPager of two child fragments under two text
 * tabs, with an underline image that slides as the pager scrolls. initViews fills the shared
 * fragments list before the pager adapter is built from it. Tab clicks only change the pager page,
 * and the underline follows through onPageScrolled. currentTab, set in onPageSelected, tells
 * onPageScrolled which way a swipe is heading, and onResume and onPause report this page to the
 * analytics agent.
 */
package com.zenvira.family.ui.main.profile.splitAnswer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.ui.main.profile.consultation.MyAnswerFragment;
import com.zenvira.family.ui.main.profile.listen.ListenFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我问我听fragment
 */
public class SplitAnswerTwoFragment extends BaseFragment {

    private int currentTab;// 当前页卡编号
    private ImageView tabLine;// 动画图片
    private TextView askTab;
    private TextView listenTab;

    private int screenWidth;// 屏幕宽度
    private View rootView;
    private WindowManager windowManager;
    private ViewPager viewPager;
    private SplitAnswerPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private int userId;
    public SplitAnswerTwoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 when the "user Id" key is missing.
            userId = getArguments().getInt("user Id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_split_answer2, container, false);
        // Must run before the adapter is created, since it fills fragments and sets the tab and
        // underline fields.
        initViews();

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        pagerAdapter = new SplitAnswerPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);// 绑定适配器
        viewPager.setOnPageChangeListener(new SplitAnswerTwoPageListener());// 页卡切换监听器
        return rootView;
    }

    /**
     * 初始化Views和Fragment
     */
    private void initViews() {
        askTab = (TextView) rootView.findViewById(R.id.ask);
        listenTab = (TextView) rootView.findViewById(R.id.listen);
        askTab.setOnClickListener(new SplitAnswerTwoTabClickListener(0));
        listenTab.setOnClickListener(new SplitAnswerTwoTabClickListener(1));

        windowManager = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        tabLine = (ImageView) rootView.findViewById(R.id.id_tab_line_iv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLine.getLayoutParams();
        // Sets the underline to half the display width, one tab's span, by changing the params
        // object the view already holds.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() / 2;
        // Clearing first keeps a repeated onCreateView from adding duplicate fragments to the
        // list.
        fragments.clear();
        fragments.add(new MyAnswerFragment());
        fragments.add(new ListenFragment());
    }

    /**
     * 重置颜色
     */
    private void resetTabColors() {
        // Resets both tabs to dark grey before onPageSelected highlights the chosen one.
        askTab.setTextColor(Color.parseColor("#333333"));
        listenTab.setTextColor(Color.parseColor("#333333"));
    }


    /**
     * 头标点击监听
     */
    public class SplitAnswerTwoTabClickListener implements View.OnClickListener {

        private int tabIndex = 0;// 标识哪个标签

        public SplitAnswerTwoTabClickListener(int i) {

            tabIndex = i;
        }

        @Override
        public void onClick(View v) {
            // Only changes the page; as the pager animates to the new page, onPageScrolled moves
            // the underline.
            viewPager.setCurrentItem(tabIndex);// 选择当前页
        }
    }

    /**
     * 页卡切换监听 页卡总数为2
     */
    public class SplitAnswerTwoPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLine.getLayoutParams();
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            if (currentTab == 0 && position == 0) {// 0->1页
                // With width 1080 each slot is 540 pixels, so offset 0.5 from tab 0 gives
                // leftMargin 270.
                layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentTab * (screenWidth / 2));
            } else if (currentTab == 1 && position == 0) {// 1->0 页
                // Swiping back from tab 1 reports position 0 with the offset falling toward 0;
                // offset 0.75 gives -0.25*540+540=405.
                layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentTab * (screenWidth / 2));
            }
            tabLine.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    askTab.setTextColor(Color.parseColor("#fae24c"));
                    break;
                case 1:
                    listenTab.setTextColor(Color.parseColor("#fae24c"));
                    break;
            }

            // Saved after recolouring, so later onPageScrolled calls measure from the tab the
            // pager settled on.
            currentTab = position;
        }

    }
    //友盟页面
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause, so each visit is reported as one start
        // and end pair.
        MobclickAgent.onPageStart("我问我听");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我问我听");
    }



}
