/*
 * Hosts three child fragments in a ViewPager below three text tabs, with an underline image that
 * tracks the pager. initViews must run before the pager adapter is built, because it fills the
 * shared fragments list the adapter reads and looks up the views the listeners use. A tab click
 * moves the pager and jumps the underline to that tab. During swipes, the page listener slides the
 * underline and recolours the selected tab. currentTab, set in onPageSelected, tells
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
import com.zenvira.family.ui.main.profile.myAnswer.MyAnswerListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我问我听我答fragment
 */
public class SplitAnswerFragment extends BaseFragment {
    private int currentTab;// 当前页卡编号
    private ImageView tabLine;// 动画图片
    private TextView askTab;
    private TextView listenTab;
    private TextView answerTab;

    private int screenWidth;// 屏幕宽度
    private View rootView;
    private WindowManager windowManager;
    private ViewPager viewPager;
    private SplitAnswerPagerAdapter pagerAdapter;
    /**
     * Filled by initViews and passed to the pager adapter as the same list object; the order gives
     * tab indices 0, 1 and 2.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Read from the arguments under the key "user Id"; stays 0 when there are no arguments.
     */
    private int userId;
    private int experId;

    public SplitAnswerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 when the key is missing.
            userId = getArguments().getInt("user Id");
            experId = getArguments().getInt("experId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_split_answer, container, false);
        // Must run before the adapter is created, since it fills fragments and sets the tab and
        // underline fields.
        initViews();

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        pagerAdapter = new SplitAnswerPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);// 绑定适配器
        viewPager.setCurrentItem(0);// 设置ViewPager当前页
        viewPager.setOnPageChangeListener(new SplitAnswerPageListener());// 页卡切换监听器
        return rootView;
    }

    /**
     * 初始化Views和Fragment
     */
    private void initViews() {
        askTab = (TextView) rootView.findViewById(R.id.ask);
        listenTab = (TextView) rootView.findViewById(R.id.listen);
        answerTab = (TextView) rootView.findViewById(R.id.answer);
        askTab.setOnClickListener(new SplitAnswerTabClickListener(0));
        listenTab.setOnClickListener(new SplitAnswerTabClickListener(1));
        answerTab.setOnClickListener(new SplitAnswerTabClickListener(2));

        windowManager = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        tabLine = (ImageView) rootView.findViewById(R.id.id_tab_line_iv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLine.getLayoutParams();
        // The underline spans one third of the display width, the width of one tab.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() / 3;
        tabLine.setLayoutParams(layoutParams);
        // Clearing first keeps a repeated onCreateView from adding duplicate fragments to the
        // list.
        fragments.clear();
        fragments.add(new MyAnswerFragment());
        fragments.add(new ListenFragment());
        fragments.add(new MyAnswerListFragment());
    }

    /**
     * 重置颜色
     */
    private void resetTabColors() {
        // Resets all three tabs to grey before onPageSelected highlights the chosen one.
        askTab.setTextColor(Color.parseColor("#666666"));
        listenTab.setTextColor(Color.parseColor("#666666"));
        answerTab.setTextColor(Color.parseColor("#666666"));
    }


    /**
     * 头标点击监听
     */
    public class SplitAnswerTabClickListener implements View.OnClickListener {

        private int tabIndex = 0;// 标识哪个标签

        public SplitAnswerTabClickListener(int i) {

            tabIndex = i;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(tabIndex);// 选择当前页
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLine.getLayoutParams();
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            // Jumps the underline to the tab's slot; on a 1080-pixel display, tab 2 gets
            // leftMargin 2*360=720.
            layoutParams.leftMargin = tabIndex * (screenWidth / 3);
            tabLine.setLayoutParams(layoutParams);
        }
    }

    /**
     * 页卡切换监听 页卡总数为3
     */
    public class SplitAnswerPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLine.getLayoutParams();
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            // ViewPager reports the left page of the pair in view as position, so from tab 0,
            // position 0 means moving toward tab 1. With width 1080, offset 0.5 and currentTab 0,
            // the margin is 0.5*360+0=180.
            if (currentTab == 0 && position == 0) {// 0->1页
                layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentTab * (screenWidth / 3));
            } else if (currentTab == 1 && position == 0) {// 1->0 页
                // Swiping back from tab 1 reports position 0 with the offset falling from 1 toward
                // 0; offset 0.25 gives -0.75*360+360=90.
                layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 3) + currentTab * (screenWidth / 3));
            } else if (currentTab == 1 && position == 1) {// 1->2页
                layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentTab * (screenWidth / 3));
            } else if (currentTab == 2 && position == 1) {// 2->1 页
                layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 3) + currentTab * (screenWidth / 3));
            }
            // Any other pairing of currentTab and position leaves leftMargin unchanged, but the
            // params are still applied again.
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
                case 2:
                    answerTab.setTextColor(Color.parseColor("#fae24c"));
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
        MobclickAgent.onPageStart("我问我听我答");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我问我听我答");
    }

}
