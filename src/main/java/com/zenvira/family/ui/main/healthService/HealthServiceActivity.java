/*
 * Shows the family doctor packages in a vertical RecyclerView. onCreate shows a loading dialog and
 * hands doctorList to the adapter. Every onResume clears that list and requests
 * GetFamilyDoctorContent. DoctorListCallback then fills doctorList, toggles emptyView and
 * dismisses the dialog. Item clicks go to ServiceSelectListener. The fields are package-private so
 * that these helper classes can reach them.
 */
package com.zenvira.family.ui.main.healthService;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭医生页面
 */

public class HealthServiceActivity extends com.zenvira.family.base.BackActivity {

    RecyclerView recyclerView;
    List<GetFamilyDoctorInfo> doctorList;
    HealthServiceAdapter adapter;
    RelativeLayout emptyView;
    Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_health_service);
        setBackButtonEnabled(true);

        loadingDialog = DialogUtil.createProgressDialog(HealthServiceActivity.this, "正在加载...");
        // The dialog is shown only here; later resumes reload without it, and the callback's
        // dismiss then has no visible effect.
        loadingDialog.show();
        emptyView = (RelativeLayout) findViewById(R.id.text_question_);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // This is the list passed to the adapter; the callback adds to it and then calls
        // notifyDataSetChanged.
        doctorList = new ArrayList<GetFamilyDoctorInfo>();
        adapter = new HealthServiceAdapter(doctorList, HealthServiceActivity.this);
        recyclerView.setAdapter(adapter);
        setAdapterListener();
    }

    private void loadDoctorContent() {
        StatusResponseHandler callback = new DoctorListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetFamilyDoctorContent");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetFamilyDoctorContent", null, params, callback, callback);
    }

    private void setAdapterListener() {
        // Called after the adapter exists, because the listener is set on it.
        adapter.setOnItemClickListener(new ServiceSelectListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and notifying first empties the screen before the reload; without the clear,
        // each resume would append the same doctors again.
        doctorList.clear();
        adapter.notifyDataSetChanged();
        loadDoctorContent();
    }
}
