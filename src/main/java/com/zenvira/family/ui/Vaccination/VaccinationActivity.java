/*
 * Shows the vaccination plan as tabbed pages, one page per entry the server returns. onCreate
 * reads the birthday extra, binds the tab and pager views and sends the plan request.
 * VaccinationListCallback then appends the entries to vaccinations and calls setupTabs, which
 * builds one fragment and title per entry and attaches the pager adapter. The views must be bound
 * before the reply is handled, since setupTabs uses them.
 */
package com.zenvira.family.ui.Vaccination;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.VaccinatInfo;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VaccinationActivity extends BackActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    VaccinationPagerAdapter pagerAdapter;
    private String  birthday;
    private List<String>  titles = new ArrayList<>();
    private List<Fragment> fragments =new ArrayList<>();


    List<VaccinatInfo> vaccinations = new ArrayList<>();
    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccination);
        setBackButtonEnabled(true);

        EmotionHelper.attach(this);
        // Sent as the month parameter; a missing extra becomes the text "null" through string
        // concatenation.
        birthday = getIntent().getStringExtra("Birthday");
        tabLayout = (TabLayout) findViewById(R.id.tabLayout_);
        viewPager = (ViewPager) findViewById(R.id.viewpager_ym);
        requestVaccinationPlan();
    }

    /**
     * 设置Tab的个数和title
     */
    public void setupTabs() {
        Log.e("list.size()",vaccinations.size()+"");
        // Each entry's inoculation time becomes the tab title at the same index as its fragment,
        // keeping titles and pages paired by position.
        for (int i=0;i<vaccinations.size();i++){
                titles.add(""+vaccinations.get(i).getInoculationTime());
                VaccinationMonthFragment fragment = new VaccinationMonthFragment();
                fragment.setInfo(vaccinations.get(i));
                fragments.add(fragment);
        }
        pagerAdapter = new VaccinationPagerAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(pagerAdapter);

        // true reverses the drawing order of pages while the transformer animates them.
        viewPager.setPageTransformer(true,new ScalePageTransformer());
        //将TabLayout和ViewPager绑定
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    private void requestVaccinationPlan(){
        VaccinationListCallback callback = new VaccinationListCallback(this);
        // The action name selects the plan query and month carries the birthday; one callback
        // object handles both success and error responses.
        Map map = new HashMap();
        map.put("ActionName","GetVaccinePlan");
        map.put("month",""+birthday);
        VolleyManager.getInstance().
                sendRequest("https://service.example/Mobile/Mobile.do","GetVaccinePlan",null, map, callback, callback);
    }

}
