/*
 * Shows a paged, pull-to-refresh list of doctors for quick chat, fetched from the server ten at a
 * time. onCreate reads the logged-in user id from the stored system settings and shows a loading
 * dialog. initViews then builds the RecyclerView with a header and requests page 1, and
 * setListeners wires item clicks, load-more and refresh to listener classes that get this
 * activity. Each response goes to a DoctorListCallback made for that page; this class never adds
 * to doctorList itself.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtremeChatActivity extends BackActivity{
    private View headerView;
    private RecyclerView recyclerView;
     /**
      * Package-visible, like adapter, loadingDialog, doctorList and pageIndex, so the listener and
      * callback classes in this package that get this activity can reach it.
      */
     SwipeToLoadLayout swipeLayout;
    private TextView myDoctorButton;
     DoctorAdapter adapter;
     Dialog loadingDialog;
    private int loginUserId;
     List doctorList=new ArrayList();
     int pageIndex=1;

    /**
     * Lets other code in the package start loadDoctorList for a given page through a static call.
     */
    static void access$4900(ExtremeChatActivity activity, int i) {
        activity.loadDoctorList(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extreme_chat);
        setBackButtonEnabled(true);
        SystemSetting systemSetting = (SystemSetting)
                StorageManager.getInstance().get("System_Setting");
        // Falls back to 0 when no loginUser value is stored, and that 0 is then sent as userid.
        loginUserId=systemSetting.getValue("loginUser",0);
        loadingDialog=DialogUtil.createProgressDialog(this,"正在加载...");
        // Shown before initViews starts the first request, so it is already up while page 1 loads;
        // this class never dismisses it.
        loadingDialog.show();
        initViews();
        // Must run after initViews, because setListeners uses adapter and swipeLayout, which
        // initViews assigns.
        setListeners();
    }

    private void initViews() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);

        myDoctorButton= (TextView) findViewById(R.id.myDoctor);
        myDoctorButton.setOnClickListener(new MyDoctorClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        headerView =
                LayoutInflater.from(this).inflate(
                        R.layout.extrem_item_
                        ,recyclerView,
                        false);
        // The adapter holds the same doctorList object, so changes to that list appear after a
        // notify without a new adapter.
        adapter=new DoctorAdapter(doctorList, this);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // pageIndex starts at 1, so the first request asks for page 1.
        loadDoctorList(pageIndex);
    }

    private void setListeners(){
        adapter.setOnDoctorClickListener(new DoctorItemListener(this));
        swipeLayout.setOnLoadMoreListener(new DoctorLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new DoctorRefreshListener(this));
    }

    void loadDoctorList(int pageIndex){
        // One object serves as both the success and the error listener, and it keeps the page it
        // was made for.
        DoctorListCallback listener=new DoctorListCallback(this,pageIndex);
        Map<String,String> params=new HashMap<>();
        params.put("ActionName", "GetRapidlyDoctorList");
        params.put("userid",loginUserId+"");
        params.put("PageIndex",pageIndex+"");
        // Page size is fixed at 10 for every page.
        params.put("PageSize","10");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetRapidlyDoctorList", null, params, listener, listener);
    }



}
