/*
 * Lists the family doctor services the logged-in user bought. onCreate reads the user id from the
 * stored System_Setting, shows a loading dialog and binds list to a MyServiceAdapter in a vertical
 * RecyclerView. Each onResume clears the list and sends GetMyFamilydoctor with that id;
 * MyServiceListCallback handles the reply. Item clicks go to MyServiceItemClickListener. Most
 * fields are package-private so those classes can reach them.
 */
package com.zenvira.family.ui.main.healthService;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.MyServicelistInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我购买的家庭医生服务列表
 */
public class MyServiceActivity extends BackActivity {

    RecyclerView recyclerView;
    /**
     * Passed to the adapter in onCreate and refilled after each clear in onResume.
     */
    List<MyServicelistInfo> list;
    MyServiceAdapter adapter;
    /**
     * Read once in onCreate and reused by every reload.
     */
    private int userId;
    Dialog loadingDialog;
    RelativeLayout emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_service_layout);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        loadingDialog = DialogUtil.createProgressDialog(MyServiceActivity.this, "正在加载...");
        // Shown only in onCreate; reloads from later resumes run without it.
        loadingDialog.show();
        emptyView = (RelativeLayout) findViewById(R.id.text_question_);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<MyServicelistInfo>();
        adapter = new MyServiceAdapter(list, MyServiceActivity.this);
        recyclerView.setAdapter(adapter);
        setAdapterListener();
    }

    private void loadMyServices() {
        StatusResponseHandler callback = new MyServiceListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetMyFamilydoctor");
        // The id is sent as a decimal string, for example 7 becomes "7".
        params.put("userid", userId + "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetMyFamilydoctor", null, params, callback, callback);
    }

    private void setAdapterListener() {
        adapter.setOnItemClickListener(new MyServiceItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptied before each request; without this, every resume would append the same services
        // again.
        list.clear();
        adapter.notifyDataSetChanged();
        loadMyServices();
    }
}
