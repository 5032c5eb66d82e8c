/*
 * Shows the article ranking grouped by category. onCreateView reads the stored user ID, shows a
 * loading dialog, and wires the swipe layout and a RankingAdapter over paihangArticles and
 * articleGroups. onResume calls loadOrderArticles each time, and OrderArticlesCallback replaces
 * the lists and dismisses the dialog. A refresh clears the lists and reloads, load-more ends at
 * once, and a praise tap on a category opens PaihangActivity for it.
 */
package com.zenvira.family.ui.main.topline;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.PaihangArticle;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaihangFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View rootView;
    /**
     * The category rows. RankingAdapter holds this same instance, so it is only changed in place.
     */
    List<PaihangArticle> paihangArticles;
    /**
     * A flat list of every category's articles, rebuilt on each reply. It is not passed to the
     * adapter here.
     */
    List<GetFirstArticle> articles;
    RankingAdapter adapter;
    /**
     * Created at field level and passed to RankingAdapter, so it must be cleared and refilled in
     * place, never reassigned.
     */
    List<List<GetFirstArticle>> articleGroups = new ArrayList<>();
    /**
     * FragmentRefreshListener sets this to 1, but loadOrderArticles does not send it.
     */
    int pageIndex = 1;
    SwipeToLoadLayout swipeLayout;
    private int userId;
    Dialog loadingDialog;
    /**
     * Set by FragmentItemClickListener before it opens PaihangActivity.
     */
    int clickedPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paihangfragmeng, container, false);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // Stays on screen until OrderArticlesCallback receives a parsed response or an error,
        // which are the only places it is dismissed.
        loadingDialog=DialogUtil.createProgressDialog(getContext(),"正在玩命加载,请稍后...");
        loadingDialog.show();
        paihangArticles = new ArrayList<>();
        articles = new ArrayList<>();
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new FragmentLoadMoreListener(this));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RankingAdapter(paihangArticles, getContext(), articleGroups);
        adapter.setActionListener(new FragmentItemClickListener(this));
        recyclerView.setAdapter(adapter);
        return rootView;
    }


    /**
     * Sends one request with only the action name and the user ID. The reply holds every category
     * at once, so there is no paging.
     */
    final void loadOrderArticles() {
        OrderArticlesCallback callback = new OrderArticlesCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetOrderArticles");
        params.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetOrderArticles", null, params, callback, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // userId is only read in onCreateView, so this prompt reappears on every resume while it
        // is 0.
        if (userId == 0) {
            new AlertDialog.Builder(getActivity()).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new FragmentLoginDialogListener(this)).show();
        }
        Log.d("=====","===onResume==");
        // onCreateView sends no request, so the first resume performs the initial load that
        // dismisses the dialog shown at creation. Later resumes reload the whole ranking.
        loadOrderArticles();

    }
}
