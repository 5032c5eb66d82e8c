/*
 * Shows a baby's record as five tabbed pages in a ViewPager, with TabLayout tabs taken from the
 * page titles. The baby ID from the intent is kept in a static field that the page fragments read
 * when they send their own requests. The edit button sends PhoneGetBabyEmrInfo, and
 * BabyProfileCallback uses the result together with userId, read here from stored settings, to
 * open the profile editor. Page analytics start in onResume and end in onPause.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BaseActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyFileActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Static and shared with the page fragments and the callbacks. It is null when the intent has
     * no "BabyID", and each new instance of this activity overwrites it.
     */
    public static String babyId;// 宝宝ID
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the pager is built so that fragments created by it find the ID.
        babyId = getIntent().getStringExtra("BabyID");
        setContentView(R.layout.activity_baby_file);

        TextView title = (TextView) findViewById(R.id.tv_luru_title);
        title.setText(R.string.dangan_info);

        ImageButton bt = (ImageButton) findViewById(R.id.bt_back);
        bt.setOnClickListener(this);
        TextView tvedit = (TextView) findViewById(R.id.tv_dang_bj);
        tvedit.setOnClickListener(this);// 个人资料编辑
        ViewPager viewPager = (ViewPager) findViewById(R.id.babyFileViewPager);
        // Pages are added only when the layout contains the pager.
        if (viewPager != null) {
            setupPages(viewPager);
        }
        StorageManager sm = StorageManager.getInstance();
        SystemSetting systemSetting = (SystemSetting) sm
                .get("System_Setting");
        // Kept on the instance so that BabyProfileCallback can copy it into the profile before
        // opening the editor.
        userId = systemSetting.getValue("loginUser", 0);

        TabLayout tabLayout = (TabLayout) findViewById(
                R.id.babyfile_tabs);
        // Tab labels come from PageAdapter.getPageTitle, in the order the pages were added.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * The order of the calls fixes both the page order and the tab order.
     */
    private void setupPages(ViewPager viewPager) {
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(new BabyInfoFragment(), "基本信息");
        pageAdapter.addFragment(new BabyBirthInfoFragment(), "新生儿及围产期");
        pageAdapter.addFragment(new BabyHealthRiskFragment(), "母亲孕期情况");
        pageAdapter.addFragment(new BabyFileFourFragment(), "家庭史");
        pageAdapter.addFragment(new BabyFileFiveFragment(), "发育情况");


        viewPager.setAdapter(pageAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case(R.id.bt_back)://返回上层
                finish();
                break;
            case(R.id.tv_dang_bj):
                openBabyProfile();
                break;
            default:
                break;
        }
    }

    /**
     * Holds two parallel lists, and addFragment appends to both so that index i gives a page and
     * its title. All pages are added before setAdapter, so the count is fixed when the pager first
     * reads it.
     */
    static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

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
            // Only valid for positions below getCount, because the titles list grows together with
            // the fragments list.
            return titles.get(position);
        }
    }

    /**
     * 打开个人信息编辑界面
     */
    private void openBabyProfile() {
        // Each click creates a new callback that holds this activity so it can start the editor.
        StatusResponseHandler babyProfile = new BabyProfileCallback(this);

        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("ActionName", "PhoneGetBabyEmrInfo");
        // String concatenation turns a null ID into the text "null".
        parametersMap.put("BabyID", "" + babyId);

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "babyProfile", null,
                parametersMap, babyProfile, babyProfile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng page start and end calls are paired in onResume and onPause under the same
        // page name.
        MobclickAgent.onPageStart("个人档案");
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人档案");
        MobclickAgent.onPause(this);
    }

}
