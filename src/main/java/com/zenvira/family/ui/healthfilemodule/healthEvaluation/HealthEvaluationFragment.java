/*
 * Tab that lists a child's evaluation records in a three-column grid. onCreateView sends one
 * request for the child's records and sets up the grid; RecordsResponseListener fills the shared
 * records list and decides whether the grid, an empty message or a one-time guide overlay is
 * shown, and RecordClickListener opens the tapped record's page. Fields other than babyId and menu
 * are package-visible so those listeners can reach them.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.TimeUrl;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthEvaluationFragment extends BaseHealthFileFragment{
    private int babyId;
    List<TimeUrl> records;
    HealthEvaluationAdapter adapter;
    boolean guideShown;
    TextView emptyView;
    FrameLayout guideView;
    RecyclerView recyclerView;
    private Menu menu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.health_evaluation_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        guideView = (FrameLayout) view.findViewById(R.id.guide_img);
        // Guide and empty views start hidden; only the response handler decides which one to show.
        guideView.setVisibility(View.GONE);
        emptyView = (TextView) view.findViewById(R.id.textview_nodata);
        emptyView.setVisibility(View.GONE);
        // getArguments must be non-null here; a missing BabyID key reads as 0.
        babyId = getArguments().getInt("BabyID");
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        setTitle2(R.string.text_follow_up_health);
        // The list is created before the request and the same list is handed to the adapter, so
        // items the listener adds appear once it calls notifyDataSetChanged.
        records = new ArrayList<>();
        loadRecords(babyId);
        adapter = new HealthEvaluationAdapter(getContext(), records);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecordClickListener(this));
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Hides actions of the shared options menu that do not apply to this tab.
        menu.findItem(R.id.action_get_add).setVisible(false);//添加孩子模块
        menu.findItem(R.id.action_personal_sq).setVisible(false);//添加家属模块
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);//上传病历
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);//上传检验单
        menu.findItem(R.id.action_add_chart).setVisible(false);//历次体检上传
        menu.findItem(R.id.action_add_picture).setVisible(false);//发布跟进图
    }

    private void loadRecords(int babyId) {
        RecordsResponseListener listener = new RecordsResponseListener(this);
        Map params = new HashMap();
        params.put("ActionName", "GetChildRecordsByBabyID");//随访量表
        params.put("babyid", babyId + "");
        // The same listener object handles both success and failure.
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "HealthEvaluation", null, params, listener, listener);
    }
}
