/*
 * Lists reminder days page by page in a RecyclerView inside a SwipeToLoadLayout. onCreate reads
 * the user id, the "today" string passed to the adapter and the "todaynum" day number. It wires
 * the refresh and load-more listeners and requests page 1. Each page request gets its own
 * DaylistResponseCallback built with that page number. Tapping a row opens ReminderDayActiviey for
 * that row's remind day.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ReminderInfo2;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReminderDaylistActivity extends BackActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    private StatusResponseHandler loadListener;
    ReminderAdapter adapter;
    SwipeToLoadLayout swipeLayout;
    /**
     * Ten rows per page; the request itself sends the literal "10" as PageSize.
     */
    public static int PAGE_SIZE = 10;
    List<ReminderInfo2> reminderList;
    /**
     * Pages are counted from 1, and the first load asks for page 1.
     */
    int pageIndex = 1;
    private String today;
    RelativeLayout noDataLayout;
    private int todayNum;
    /**
     * Opaque light grey in ARGB form, passed to the divider decoration.
     */
    private int dividerColor = 0xFFF2F2F2;
    private int userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);
        setBackButtonEnabled(true);
        setTitle("每日提醒");
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);
        today = getIntent().getStringExtra("today");
        // Defaults to 1 and is sent as the RemindDay parameter of every page request.
        todayNum = getIntent().getIntExtra("todaynum", 1);
        noDataLayout = (RelativeLayout) findViewById(R.id.relativ_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, PAGE_SIZE, dividerColor));
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        swipeLayout.setOnRefreshListener(new DaylistRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new DaylistLoadMoreListener(this));
        reminderList = new ArrayList<>();
        adapter = new ReminderAdapter(reminderList, today, ReminderDaylistActivity.this);
        // This activity handles row clicks itself. onClick depends on each row view carrying its
        // Integer position as its tag.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        loadPage(pageIndex);
    }



    @Override
    public void onClick(View v) {

        v.getId();

        // The tag must be a non-null Integer, or the unboxing cast throws. Its value must also be
        // a valid index into reminderList.
        int pos = (Integer) v.getTag();
        Log.e("tag", "" + pos);

        ReminderInfo2 reminder = reminderList.get(pos);
        Intent intent = new Intent(ReminderDaylistActivity.this, ReminderDayActiviey.class);
        intent.putExtra("today", reminder.getRemindDay());
        Log.d("======", reminder.getRemindDay() + "");
        startActivity(intent);
    }

    final void loadPage(int page) {

        // A fresh callback per request carries the page number, so the response handler knows
        // which page it answers.
        loadListener = new DaylistResponseCallback(ReminderDaylistActivity.this, page);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetUserRemindDay");
        map.put("RemindDay", todayNum + "");
        map.put("PageIndex", page + "");
        map.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetUserRemindDay", null, map, loadListener, loadListener);
    }
}
