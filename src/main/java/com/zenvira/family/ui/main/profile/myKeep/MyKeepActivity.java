/*
 * Screen listing the logged-in user's saved items, fetched ten per page. onCreate builds the list,
 * adapter, RecyclerView and swipe layout, then requests page 1, and PraiseListCallback appends
 * each result and switches between the data and empty layouts. Refresh clears the list and reloads
 * page 1, load-more asks for the next page, and ItemClickHandler opens a tapped item. pageIndex,
 * praiseList, adapter, loadingDialog, swipeLayout and both layouts are package-private because
 * these helper classes read and change them.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.UserPraiseList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyKeepActivity extends BackActivity
{
    SwipeToLoadLayout swipeLayout;

    /**
     * Last page requested, starting at 1; LoadMoreListener raises it, RefreshListener resets it,
     * and a failed load lowers it again.
     */
    int pageIndex = 1;
    Dialog loadingDialog;
    List<UserPraiseList> praiseList;
    KeepAdapter adapter;
    RelativeLayout dataLayout, emptyLayout;
    private RecyclerView recyclerView;

    private int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_keep);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载");
        loadingDialog.show();
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser", 0);
        // The list is created before the adapter because the adapter keeps this same list object
        // and the callbacks later add to it.
        praiseList = new ArrayList<>();
        adapter = new KeepAdapter(praiseList, this);
        dataLayout = (RelativeLayout) findViewById(R.id.relativlayout_);
        emptyLayout = (RelativeLayout) findViewById(R.id.linear_layout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        loadPraiseList(pageIndex);
        bindItemClickListener();
    }

    /**
     * The parameter shadows the field, so callers pass the page to fetch; each call builds a new
     * PraiseListCallback and sends the action name, user id, page and a page size of 10.
     */
    void loadPraiseList(int pageIndex)
    {
        PraiseListCallback handler = new PraiseListCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetUserPraiseListV1");
        map.put("UserID", "" + userId);
        map.put("PageIndex", "" + pageIndex);
        map.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetUserPraiseListV1", null, map, handler, handler);
    }

    private void bindItemClickListener()
    {
        adapter.setItemClickListener(new ItemClickHandler(this));
    }
}
