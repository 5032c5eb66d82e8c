/*
 * Lists admission records page by page, 10 per request, in a swipe-to-refresh RecyclerView.
 * onCreate shows a loading dialog, builds the list around the patients list, requests page 1, and
 * attaches refresh, load-more, item-click, search and back handlers as separate classes built with
 * this Activity. When a detail screen returns, onActivityResult updates the single entry at
 * position in place.
 */
package com.zenvira.family.ui.Patient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientCaseActivity extends BackActivity
{
    private RecyclerView recyclerView;
    PatientAdapter patientAdapter;
    SwipeToLoadLayout swipeLayout;
    /**
     * Page number starting at 1, passed to loadPatientPage; the request sends it under the key
     * pageIndex.
     */
    int pageIndex = 1;
    private LinearLayout backLayout, exitLayout;
    Dialog loadingDialog;
    /**
     * Index of the entry that onActivityResult updates; it must be valid whenever result 809 comes
     * back.
     */
    int position;
    /**
     * Created in initViews and shared with patientAdapter, so entry updates show after
     * notifyDataSetChanged.
     */
    List<PatientInfo> patients;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_case);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createProgressDialog(PatientCaseActivity.this, "正在玩命加载,请稍等...");
        loadingDialog.show();
        initViews();
        // initViews must run first, because setAdapterListener and the list callback use the
        // adapter and list it creates.
        loadPatientPage(pageIndex);
        setListeners();
        setAdapterListener();
    }

    private void setListeners()
    {
        /**
         * 下拉刷新
         */
        swipeLayout.setOnRefreshListener(new CaseRefreshListener(PatientCaseActivity.this));
        /**
         *加载下一页
         */
        swipeLayout.setOnLoadMoreListener(new CaseLoadMoreListener(PatientCaseActivity.this));
    }

    private void setAdapterListener()
    {
        patientAdapter.setItemClickListener(new CaseItemClickListener(PatientCaseActivity.this));
    }

    //创建View
    private void initViews()
    {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        exitLayout = (LinearLayout) findViewById(R.id.line_edxit);
        exitLayout.setOnClickListener(new CaseSearchClickListener(PatientCaseActivity.this));       //搜索
        backLayout.setOnClickListener(new FinishClickListener(PatientCaseActivity.this));          //返回
        patients = new ArrayList<PatientInfo>();
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        patientAdapter = new PatientAdapter(PatientCaseActivity.this, patients);
        recyclerView.setAdapter(patientAdapter);
    }

    void loadPatientPage(int pageIndex)
    {
        PatientListCallback callback = new PatientListCallback(PatientCaseActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetAdmissionRecordListV1");
        params.put("pageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        // The same callback serves as both success and error listener.
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetAdmissionRecordListV1", null, params, callback, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 809 for request 0 is handled. When "comment" equals 4, the entry's click
        // value is set from "read" (default -1); otherwise its comment count is set from
        // TotalCount (default -2 when absent).
        if (resultCode == 809 && requestCode == 0)
        {
            int isNeeadComment = data.getIntExtra("comment", -4);
            int commentCount = data.getIntExtra("TotalCount", -2);
            int isNeeadRead = data.getIntExtra("read", -1);
            Log.e("read11111", "" + isNeeadRead);
            if (isNeeadComment == 4)
            {
                patients.get(position).setClick(isNeeadRead);
            } else
            {
                patients.get(position).setCommentCount(commentCount);
            }
            patientAdapter.notifyDataSetChanged();
        }
    }
}
