/*
 * Lists the doctors the logged-in user is bound to, ten per page, with pull-to-refresh, load-more
 * and unbinding. It owns the state the helper classes share: the doctor list, pageIndex, the swipe
 * layout, the adapter and the dialogs. loadDoctors sends a page request, and its callback appends
 * to the list. Refresh and a successful unbind clear the list and start again from page 1.
 * Unbinding runs from the row's cancel tap to the confirmation dialog, then cancelBind, then
 * CancelBindCallback.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.MyDoctor;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的医生
 */
public class MyDoctorActivity extends BackActivity {

    /**
     * One-based number of the last page requested. Load-more raises it, refresh and unbind reset
     * it to 1, and a failed request lowers it without going below 1.
     */
    int pageIndex = 1;

    private int userId;
    /**
     * The same list object the adapter displays, so it is changed in place rather than replaced.
     */
    List<MyDoctor> doctors;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    DoctorAdapter adapter;
    AlertDialog unbindDialog;
  RelativeLayout listLayout;
    RelativeLayout emptyLayout;
    Dialog loadingDialog;  //进度窗体



    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_keep);
        setBackButtonEnabled(true);
        //初始化进度窗体
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        // The spinner is shown before the first request, and BindExpertListCallback dismisses it
        // on success or failure.
        loadingDialog.show();
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);

        doctors = new ArrayList<>();

        adapter = new DoctorAdapter(this, doctors);

        recyclerView = ((RecyclerView) findViewById(R.id.swipe_target));
         listLayout = ((RelativeLayout) findViewById(R.id.relativlayout_));
        emptyLayout = ((RelativeLayout) findViewById(R.id.linear_layout));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeLayout = ((SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout));
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));

        loadDoctors(pageIndex);
        bindAdapterListener();
    }

    /**
     * Every reply to this request, good or bad, goes to a new BindExpertListCallback, which both
     * updates the list and ends the loading states.
     */
    void loadDoctors(int page) {
        BindExpertListCallback callback = new BindExpertListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetBindExpertList");
        params.put("userid", userId + "");
        params.put("PageIndex", "" + page);
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest("https://clinic-portal.example/Mobile/Mobile.do", "GetBindExpertList", null, params, callback, callback);
    }

    private void bindAdapterListener() {
        adapter.setItemListener(new DoctorItemHandler(this));
    }

    /**
     * expertId is the doctor ID held by ConfirmClickListener; on success CancelBindCallback
     * reloads from page 1.
     */
    final void cancelBind(int expertId) {
        CancelBindCallback callback = new CancelBindCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelBindExpert");
        params.put("userid", userId + "");
        params.put("expertid", "" + expertId);

        VolleyManager.getInstance().sendRequest("https://clinic-portal.example/Mobile/Mobile.do", "CancelBindExpert", null, params, callback, callback);
    }

    /**
     * Builds a new confirmation dialog on each call, naming the doctor and carrying the ID for the
     * positive button. The caller shows it.
     */
    void showUnbindConfirm(String name, int getID) {
        unbindDialog = DialogUtil.createNeutralDialog(this, null, "确定取消绑定" + name + "医生？", "确定", "取消", null,
                new ConfirmClickListener(this, getID), true
        );
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the activity goes away, so it is not left attached
        // to a finished window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        unbindDialog = null;
    }
}
