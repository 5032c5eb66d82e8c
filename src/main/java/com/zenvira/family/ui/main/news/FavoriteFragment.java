/*
 * Shows the logged-in user's favourite news items as a paged list that refreshes on pull and grows
 * on load-more. onCreateView builds the list, adapter and listeners, and every onResume re-reads
 * the user id, offers the login screen when it is 0, clears the list and asks for page 1 through
 * loadPage. Each reply reaches a new FavoriteResponseCallback, which appends the page to newsList.
 * The refresh, load-more and item-click listeners work directly on the package-private fields
 * shared here.
 */
package com.zenvira.family.ui.main.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteFragment extends BaseFragment {

    private View rootView;
    private int userId;

    //正在加载对话框
    Dialog loadingDialog;
    //资讯内容列表
    List<NewsObject> newsList;
    //当前页数
    int pageIndex = 1;

    SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    NewsContentAdapter adapter;

    /**
     * Written by FavoriteItemClickListener on each tap: the tapped item's parsed params, their
     * UUID member, the item's numeric uuid and the Intent that opens the detail screen.
     */
    JsonObject params;
    String uuid;
    int newsUuid;

    Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_listen_fragment, container, false);

        // The registry entry is cast to SystemSetting, so it must be present and of that type
        // before this view is created.
        SystemSetting sSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = sSetting.getValue("loginUser", 0);  //id为0表示未登陆
        newsList = new ArrayList<>();
        // Created once per view; onResume shows it and the response callback dismisses it on
        // success or on failure.
        loadingDialog = DialogUtil.createProgressDialog(getActivity(), "正在加载...");

        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(new FavoriteRefreshListener(this));
        swipeToLoadLayout.setOnLoadMoreListener(new FavoriteLoadMoreListener(this));       // 上拉加载
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);    // recyclerview在swiptolaodlayout里面
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, 5, 0xffF2F2F2));
        // The adapter is given newsList itself, so the clear and addAll calls elsewhere only need
        // notifyDataSetChanged to show up.
        adapter = new NewsContentAdapter(newsList, getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FavoriteItemClickListener(this));

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends one page request with a fresh callback; the page comes from the argument, not the
     * field, e.g. loadPage(3) sends PageIndex "3" and PageSize "10".
     */
    final void loadPage(int pageIndex) {
        FavoriteResponseCallback callback = new FavoriteResponseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "getmyfavorite");
        params.put("UserID", userId + "");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        // The same callback object fills both listener positions, so it gets the reply as well as
        // Volley errors.
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "getmyfavorite", null, params, callback, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        SystemSetting sSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = sSetting.getValue("loginUser", 0);  //id为0表示未登陆
        // The dialog only offers the login screen; the code below still runs and requests page 1
        // with UserID 0.
        if (userId == 0) {  //未登陆时去登陆
            new AlertDialog.Builder(getActivity())
                    .setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new FavoriteLoginClickListener(this)).show();
        }
        loadingDialog.show();
        // Clearing first makes each return to the screen start from an empty list, and resetting
        // pageIndex to 1 means the next load-more asks for page 2.
        newsList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadPage(pageIndex);
    }
}
