/*
 * Shows the recommended-articles page: a pull-to-refresh, load-more RecyclerView backed by a
 * shared articles list and an ArticleAdapter. onCreateView reads the logged-in user id from stored
 * settings, requests page 1, shows a loading dialog and wires the list. The listener and callback
 * classes in this package reach the list, adapter, page index, spinner layout and dialog through
 * package-private fields. Like taps send praise or cancel-praise requests. A result from the
 * article screen adjusts the tapped article's praise state.
 */
package com.zenvira.family.ui.main.topline;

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
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleAdapter;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This is package-private so the listener and callback classes can stop its refresh and
     * load-more spinners.
     */
    SwipeToLoadLayout swipeLayout;
    /**
     * It is shown during the first load and dismissed by RecommendArticleListCallback.
     */
    Dialog loadingDialog;
    private View rootView;
    private RecyclerView recyclerView;
    private int userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tuijian_fragment, container, false);
        // The settings come from a shared store, and the cast assumes the entry under this key is
        // a SystemSetting.
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // The value defaults to 0 when no login user is stored, and onResume treats 0 as logged
        // out.
        userId = setting.getValue("loginUser",0);
        // The reply callback uses articles, adapter, loadingDialog and swipeLayout, which are all
        // assigned further down in this method.
        loadArticles(pageIndex);
        // RecommendArticleListCallback dismisses this dialog on a parsed response or an error.
        loadingDialog = DialogUtil.createProgressDialog(getContext(), "正在玩命加载,请稍等...");
        loadingDialog.show();
        articles = new ArrayList<>();
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new RecommendRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new RecommendLoadMoreListener(this));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ArticleAdapter(articles, getContext());
        recyclerView.setAdapter(adapter);
        // The listener gets this fragment so it can read articles, set clickedPosition and send
        // praise requests.
        adapter.setListener(new RecommendArticleItemListener(this));
        return rootView;
    }

    /**
     * This list is shared: the adapter displays it, the list callback appends pages, refresh
     * clears it, and the like listener edits its entries.
     */
    List<GetFirstArticle> articles;
    ArticleAdapter adapter;
    /**
     * The page number is 1-based. Load-more increments it before requesting, and a failed request
     * gives it back.
     */
    int pageIndex = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 199 carries a status extra. Status 0 marks the article praised and adds one
        // to its count. Any other status, including the default -1, un-praises it and subtracts
        // one.
        if (requestCode == 1 && resultCode == 199) {
            int status = data.getIntExtra("status", -1);
            if (status == 0) {
                articles.get(clickedPosition).setIsPraise(1);
                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount() + 1);
            } else {
                articles.get(clickedPosition).setIsPraise(0);
                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * RecommendArticleItemListener sets this before opening the article, and onActivityResult
     * reads it.
     */
    int clickedPosition;

    /**
     * Requests one page of 10 articles for the current user. A new RecommendArticleListCallback is
     * passed as both the success and error listener.
     */
    final void loadArticles(int pageIndex) {
        RecommendArticleListCallback callback = new RecommendArticleListCallback( this );
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetDayArticles");
        map.put("UserID", "" + userId);
        map.put("PageIndex", "" + pageIndex);
        map.put("PageSize", 10 + "");
        VolleyManager.getInstance().sendRequest("https://mobile-service.example/Mobile/Mobile.do",
                "GetDayArticles", null, map, callback, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user id of 0 means no logged-in user is stored
        if (userId == 0) new AlertDialog.Builder(getActivity())
                .setMessage("\u8d26\u53f7\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff0c\u70b9\u51fb\u786e\u5b9a\u8df3\u5230\u767b\u5f55\u9875\u9762")
                .setPositiveButton("\u786e\u5b9a", new RecommendLoginDialogListener(this)).show();
    }

    /**
     * Sends a praise request for the current user; the like listener has already updated the heart
     * and count.
     */
    final void praiseArticle(int articleID) {
        RecommendInsertPraiseCallback callback = new RecommendInsertPraiseCallback( this );
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "InsertArticlePraise");
        map.put("ArticleID", "" + articleID);
        map.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://mobile-service.example/Mobile/Mobile.do", "InsertArticlePraise",
                null, map, callback, callback);
    }

    /**
     * Sends a cancel-praise request for the current user; the like listener has already restored
     * the plain heart and the lowered count.
     */
    final void cancelPraise(int articleID) {
        RecommendCancelPraiseCallback callback = new RecommendCancelPraiseCallback( this );
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "CancelArticlePraise");
        map.put("ArticleID", "" + articleID);
        map.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://mobile-service.example/Mobile/Mobile.do",
                "CancelArticlePraise", null, map, callback, callback);
    }
}
