/*
 * Shows a diary of healthcare logs in a swipe-to-load list whose header carries a task tip. On
 * create it reads the logged-in user id from stored settings and the day count from the
 * application, wires the load-more and refresh listeners, and builds the header and the adapter
 * over one list. It then sends two requests: the diary list for that day count and the task count
 * over a fixed range. The callbacks, the swipe listeners and the item listener are each
 * constructed with this activity.
 */
package com.zenvira.family.ui.main.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日记页面
 */
public class BabyDiaryActivity extends BackActivity
{
    /**
     * Read once from the System_Setting store, with 0 given to getValue as the default.
     */
    private int userId;
    //日记日期
    private long dayNum;
    //请求参数
    int dayRange = 30;
    /**
     * This is the list the adapter is constructed with.
     */
    List<HealthcareLogInfo> healthcareLogs;

    SwipeToLoadLayout swipeLayout;
    //挂在headview的布局layout
    View headerView;
    private RecyclerView recyclerView;
    HealthLogAdapter adapter;
    //顶部任务提示
    LinearLayout tipLayout;
    TextView tipText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.babydiary);
        setBackButtonEnabled(true);
        userId = ((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser",0);
        // dayNum comes from FamilyApplication.getBabyDays(). It controls the tip visibility and is
        // sent with the diary query.
        dayNum = FamilyApplication.getBabyDays();

        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnLoadMoreListener(new BabyDiaryLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new BabyDiaryPullRefreshListener(this));
        //获得recyclerview
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        //设置线性布局加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The header is inflated against the RecyclerView for its layout params but not attached,
        // because the adapter places it as the header.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_diary_head, recyclerView, false);

        // The tip views come from the header, not the activity layout; a negative dayNum matches
        // neither branch below and keeps the layout's own visibility.
        tipText = (TextView) headerView.findViewById(R.id.tv_task_tishi);
        tipLayout = (LinearLayout) headerView.findViewById(R.id.ll_task_tishi);
        //dayNum为0时隐藏提示，大于0时显示
        if(dayNum == 0)
            tipLayout.setVisibility(View.GONE);
        else if(dayNum > 0)
            tipLayout.setVisibility(View.VISIBLE);
        healthcareLogs = new ArrayList<>();
        //初始化adapter
        adapter = new HealthLogAdapter(healthcareLogs, this);
        adapter.setHeaderView(headerView);
        //bindingAdapter
        recyclerView.setAdapter(adapter);
        //item点击
        initAdapterListener();
        // Both requests go out only after the adapter is attached.
        loadDiaryLogs();
        loadTaskCount();
    }

    /**
     * 数据请求
     */
    public void loadDiaryLogs()
    {
        DiaryListCallback callBack = new DiaryListCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId + "");
        map.put("dayNum", dayNum + "");
        map.put("ActionName", "SelectHealthcareLogListByDayNum");
        // One callback object fills both listener arguments of sendRequest.
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "SelectHealthcareLogListByDayNum", null, map, callBack, callBack);
    }

    /**
     * 任务数量请求
     */
    public void loadTaskCount()
    {
        TaskCountCallback callBack = new TaskCountCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId + "");
        // This sends dayRange (30) as dayNum rather than the diary day count, so the count covers
        // a fixed range whatever dayNum is.
        map.put("dayNum", dayRange + "");
        map.put("ActionName", "SelectTaskCountByDayNum");
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "answerList", null, map, callBack, callBack);
    }

    /**
     * item监听器
     */
    public void initAdapterListener()
    {
        // This must run after the adapter is created in onCreate; before that, the field is null.
        adapter.setListener(new DiaryItemClickListener(this));
    }
}
