/*
 * Shows one kind of assessment result for the current child on a screen with three tabs over a
 * ViewPager. onCreate reads the result kind from the intent's "type" extra and the child id from
 * the "ID" preferences, then sets up the tabs. loadByType then sends one Volley request, and a
 * callback object receives its response. The tab indicator is an image one third of the screen
 * wide. Its left margin is moved by TabClickListener on a tap and by PageChangeListener during a
 * swipe; both share currentIndex and screenWidth.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ChildrenInfo;
import com.zenvira.family.model.DDSTinfo;
import com.zenvira.family.model.HeartScaleInfo;
import com.zenvira.family.model.HostOneInfo;
import com.zenvira.family.model.MotionInfo;
import com.zenvira.family.ui.main.profile.splitAnswer.SplitAnswerPagerAdapter;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostThreeActivity extends BackActivity {

    /**
     * viewPager
     */

    ViewPager viewPager;
    /**
     * Tab的PagerAdapter
     */

    SplitAnswerPagerAdapter pagerAdapter;
    private TextView projectTab;
    private TextView diagnosisTab;
    private TextView guidanceTab;
    private ImageView tabIndicator;
    /**
     * Page last reported to onPageSelected, starting at 0. onPageScrolled uses it as the base
     * position and to tell which way a swipe is going.
     */
    private int currentIndex;
    /**
     * Read again from the display on every scroll step and tab tap, not cached once.
     */
    private int screenWidth;
    private WindowManager windowManager;
    /**
     * Fragment
     */
    List<Fragment> fragments = new ArrayList<>();
    List<HostOneInfo> hostOneInfoList = new ArrayList<>();
    List<DDSTinfo> ddstInfoList = new ArrayList<>();
    List<MotionInfo> motionInfoList = new ArrayList<>();
    List<ChildrenInfo> childrenInfoList = new ArrayList<>();
    List<HeartScaleInfo> heartScaleInfoList = new ArrayList<>();

    /**
     * Comes from the intent's "type" extra, with 0 as the default. The values 0 and 5, and any
     * value above 17, match no branch in loadByType, so no request is sent.
     */
    int type;//表示哪种检测结果
    int babyId;
    private Dialog loadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createProgressDialog(HostThreeActivity.this,"正在加载...");
        type=getIntent().getIntExtra("type",0);
            // Defaults to 0 when the "babyid" key is missing. Every loader sends it as the childId
            // string, so it must be read before loadByType runs.
            babyId = getSharedPreferences("ID", MODE_PRIVATE).getInt("babyid", 0);
        Log.e("babyId111",babyId+"");

        initViews();

        loadByType();
    }

    private void initViews(){
        projectTab=(TextView) findViewById(R.id.tv_project);
        projectTab.setOnClickListener(new TabClickListener(0));
        diagnosisTab=(TextView) findViewById(R.id.tv_diagnosis);
        diagnosisTab.setOnClickListener(new TabClickListener(1));
        guidanceTab=(TextView) findViewById(R.id.tv_guidance);
        guidanceTab.setOnClickListener(new TabClickListener(2));
        windowManager=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
        tabIndicator=(ImageView) findViewById(R.id.id_tab_host);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Indicator width is one third of the display width, one slot per tab. For example, a
        // 1080px display gives a 360px indicator.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
        lp.width=windowManager.getDefaultDisplay().getWidth()/3;

        tabIndicator.setLayoutParams(lp);
    }


    /**
     * Sets all three tabs to the grey inactive colour. onPageSelected calls it first and then
     * highlights only the selected tab.
     */
    private void resetTabColors(){
        projectTab.setTextColor(Color.parseColor("#666666"));
        diagnosisTab.setTextColor(Color.parseColor("#666666"));
        guidanceTab.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Maps type to a single request: 1 for children, 2 for Erxin, 3 for Gesell, 4 for DDST, and
     * 6–17 for scale-measure table names. The checks are independent, but type holds one value, so
     * at most one request goes out.
     */
    private void loadByType(){
        if(type==1){
            loadChildren();
        }

        if(type==2){
            loadErxin();
        }
        if(type==3){
            loadGesell();
        }

        if(type==4){
            loadDdst();
        }

        if(type==6){
            loadScaleMeasure("GJTJ");
        }

        if(type==7){
            loadScaleMeasure("CARS");
        }

        if(type==8){
            loadScaleMeasure("ABC");
        }

        if(type==9) {
            loadScaleMeasure("SAS");
        }

        if(type==10) {
            loadScaleMeasure("CABS");
        }
        if(type==11) {
            loadScaleMeasure("SRS");
        }
        if(type==12) {
            loadScaleMeasure("SDS");
        }
        if(type==13) {
            loadScaleMeasure("GNSHPG");
        }

        if(type==14) {
            loadScaleMeasure("ZDXJZPG");
        }

        if(type==15) {
            loadScaleMeasure("CONNERS_FM");
        }
        if(type==16) {
            loadScaleMeasure("M_CHAT");
        }
        if(type==17) {
            loadScaleMeasure("SNAP_IV");
        }


    }

    /**
     * Moves the indicator with the finger while the pager scrolls, and recolours the tabs when a
     * page settles.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // The fractional step uses screenWidth*1.0/3, but the base slot uses integer
            // screenWidth/3, so the two can differ by a fraction of a pixel on widths not
            // divisible by three.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            screenWidth=windowManager.getDefaultDisplay().getWidth();
            // In each pair of branches, the first handles a swipe toward the next page, where
            // position equals currentIndex and the margin grows with positionOffset. For example,
            // with a 1080px width, index 0 and offset 0.5, the margin is 0.5*360+0 = 180. The
            // second handles a swipe back, where position is currentIndex−1. For example, index 1
            // and offset 0.75 gives −0.25*360+360 = 270. Any other combination leaves the margin
            // as it was.
            if(currentIndex==0&&position==0){
                lp.leftMargin=(int) (positionOffset*(screenWidth*1.0/3)+currentIndex*(screenWidth/3));
            }else if(currentIndex==1&&position==0){
                lp.leftMargin=(int) (-(1-positionOffset)*(screenWidth*1.0/3)+currentIndex*(screenWidth/3));
            } else if(currentIndex==1&&position==1){
                lp.leftMargin=(int) (positionOffset*(screenWidth*1.0/3)+currentIndex*(screenWidth/3));
            } else if(currentIndex==2&&position==1){
                lp.leftMargin=(int) (-(1-positionOffset)*(screenWidth*1.0/3)+currentIndex*(screenWidth/3));
            }

            // Setting the params again is what makes the indicator relayout at the new margin.
            tabIndicator.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    projectTab.setTextColor(Color.parseColor("#52d8d2"));
                    break;
                case 1:
                    diagnosisTab.setTextColor(Color.parseColor("#52d8d2"));
                    break;
                case 2:
                    guidanceTab.setTextColor(Color.parseColor("#52d8d2"));
                    break;
            }
            // Updated last, so the next onPageScrolled measures from the page that just settled.
            currentIndex=position;
        }

    }

    /**
     * Each tab gets its own instance holding its fixed index: 0, 1 or 2.
     */
    public class TabClickListener implements View.OnClickListener{
        private int tabIndex=0;
        public TabClickListener(int tabIndex){
            this.tabIndex=tabIndex;
        }

        @Override
        public void onClick(View v) {

            viewPager.setCurrentItem(tabIndex);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            screenWidth=windowManager.getDefaultDisplay().getWidth();
            // Jumps straight to the tab's slot; for example, tab 2 on a 1080px display gives 720.
            // Tab colours and currentIndex are not changed here; only onPageSelected sets them.
            lp.leftMargin=tabIndex*(screenWidth/3);
            tabIndicator.setLayoutParams(lp);

        }

    }

    /**
     * 格赛尔
     */

    private void loadGesell() {
            // Every loader follows the same pattern. It builds a form map with ActionName and
            // childId, then passes one callback object to VolleyManager as both the success and
            // the error listener, together with a tag string.
            HostOneCallback callback = new HostOneCallback(HostThreeActivity.this);
            Map<String, String> map = new HashMap<String, String>();
            map.put("ActionName", "GetGESELLByChildID");
            map.put("childId", babyId + "");
            VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetGESELLByChildID", null, map, callback, callback);
    }


    /**
     * 丹佛
     */

    private void loadDdst() {
        DdstCallback callback = new DdstCallback(HostThreeActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetEHR_DDST_Result");
        map.put("childId",  babyId+"");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetEHR_DDST_Result", null, map, callback, callback);
    }

    private void loadChildren() {
        MotionCallback callback = new MotionCallback(HostThreeActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetCHILDRENByChildID");
        map.put("childId", babyId + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetCHILDRENByChildID", null, map, callback, callback);
    }



    /**
     * 儿心
     */

    private void loadErxin() {
        ChildrenCallback callback = new ChildrenCallback(HostThreeActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetEHR_Erxin_Result");
        map.put("childId",  babyId+"");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetGESELLByChildID", null, map, callback, callback);
    }

    /**
     * 心理行为
     * */
    private void loadScaleMeasure(String type) {
        // The parameter type hides the field of the same name; here it is the scale's table name.
        // For example, field type 7 leads to tableName "CARS".
        HeartScaleCallback callback = new HeartScaleCallback(HostThreeActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetScaleMeaSureByTableNameAndChildID");
        map.put("tableName", type);
        map.put("childId", babyId + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetScaleMeaSureByTableNameAndChildID", null, map, callback, callback);
    }
}
