/*
 * Health evaluation report list: reads a baby id from the launching intent, requests that id's
 * screening records, and shows them through ReportAdapter, which is backed by the reports list.
 * Refresh, load-more and item-click handling live in separate listener objects that are given this
 * activity. Analytics page tracking starts in onResume and ends in onPause under the same page
 * name.
 */
package com.zenvira.family.ui.main.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ReportSC;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//健康评测
public class HealthEvaluationActivity extends BackActivity {
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    FrameLayout guideImage;
    ReportAdapter adapter;
    List<ReportSC> reports = new ArrayList<ReportSC>();
    TextView noDataText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_list);
        EmotionHelper.setup(this);
        setBackButtonEnabled(true);
        guideImage = (FrameLayout) findViewById(R.id.guide_img);
        // The guide overlay and the no-data text both start hidden.
        guideImage.setVisibility(View.GONE);
        noDataText = (TextView) findViewById(R.id.textview_nodata);
        noDataText.setVisibility(View.GONE);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ReportAdapter(reports, this);
        recyclerView.setAdapter(adapter);
        // Defaults to 0 when the intent has no "babyId" extra; it must be read before loadReports,
        // which sends it.
        babyId = getIntent().getIntExtra("babyId", 0);
        Log.d("babyID", "" + babyId);
        loadReports();
        swipeLayout.setOnRefreshListener(new HealthEvaluationRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new HealthEvaluationLoadMoreListener(this));
        adapter.setListener(new ReportItemClickListener(this));
    }

    private int babyId;

    private void loadReports() {
        Map<String, String> map;
        ReportListResponseListener callback = new ReportListResponseListener(this);
        map = new HashMap<String, String>();
        map.put("ActionName", "GetChildScreeningRecordByUserID");
        // The baby id is sent under the key "UserID".
        map.put("UserID", "" + babyId);
        // The same listener object receives both the response and any error.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "aGetDoctorList", null, map, callback, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPause so the start and end calls pair up for this screen.
        MobclickAgent.onPageStart("查看报告");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("查看报告");
        MobclickAgent.onPause(this);
    }
    boolean hasLoaded;
}
