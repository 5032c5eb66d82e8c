/*
 * Lists a user's comment messages in pages of ten inside a swipe layout. Each resume clears the
 * list and asks for page 1, pull-to-refresh does the same through NewsRefreshListener, and pull-up
 * goes through NewsLoadMoreListener to the next page. Every page's reply goes to
 * NewsListResponseListener, which appends to newsList and closes the dialog and spinners. The
 * listeners work on the package-private fields directly, so newsList, adapter, pageIndex,
 * swipeLayout and loadingDialog are state shared between them.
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

public class NewsListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private View rootView;
    SwipeToLoadLayout swipeLayout;
    NewsContentAdapter adapter;
    List<NewsObject> newsList;
    private int userId;
    int pageIndex = 1;
    JsonObject params;
    Intent intent;
    String uuid;
    int newsId;
    Dialog loadingDialog;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.my_listen_fragment, container, false);
        // Read once per created view. 0 means no logged-in user and is what onResume tests.
        this.userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // Listeners add to and clear this instance in place, and it is not reassigned after this
        // line.
        this.newsList = new ArrayList();
        this.loadingDialog = DialogUtil.createProgressDialog(this.getActivity(), "正在加载...");
        this.swipeLayout = this.rootView.findViewById(R.id.swipeToLoadLayout);
        this.swipeLayout.setOnRefreshListener(new NewsRefreshListener(NewsListFragment.this));
        this.swipeLayout.setOnLoadMoreListener(new NewsLoadMoreListener(NewsListFragment.this));
        this.recyclerView = this.rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), 0, 5, -855310));
        this.adapter = new NewsContentAdapter(this.newsList, this.getContext());
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new NewsItemClickListener(NewsListFragment.this));
        return this.rootView;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One request per call. Replies are appended in the order they arrive, so page 2 only follows
     * page 1 in the list if its reply lands later.
     */
    final void loadPage(int page) {
        NewsListResponseListener responseHandler = new NewsListResponseListener(NewsListFragment.this);
        Map<String, String> params = new HashMap();
        params.put("ActionName", "GetCommontMessage");
        params.put("UserID", this.userId + "");
        params.put("PageIndex", page + "");
        params.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetCommontMessage", (Map)null, params, responseHandler, responseHandler);
    }

    public void onResume() {
        super.onResume();
        // The dialog only offers the login screen, and the load below still runs, with UserID 0.
        if (this.userId == 0) {
            (new AlertDialog.Builder(this.getActivity())).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new NewsLoginDialogListener(NewsListFragment.this)).show();
        }
        // The list is cleared and the adapter told before the reload, so no stale rows stay bound
        // while page 1 is requested, and pageIndex restarts at 1 for later load-more calls. This
        // runs on every resume, including the return from a detail screen.
        this.loadingDialog.show();
        this.newsList.clear();
        this.adapter.notifyDataSetChanged();
        this.pageIndex = 1;
        this.loadPage(this.pageIndex);
    }
}
