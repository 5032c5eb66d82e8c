/*
 * Shows a paged, pull-to-refresh list of choice articles for the logged-in user and lets the user
 * praise or unpraise them. onCreateView reads the login id, shows a loading dialog, requests page
 * 1 and wires up the swipe layout, the adapter and the click listener. The package's listeners and
 * callbacks then reach into its package-private fields (articles, adapter, swipeLayout, pageIndex,
 * clickedPosition, loadingDialog) to page, refresh and update items. Every request goes through
 * the VolleyManager singleton to one endpoint, with the ActionName parameter choosing the
 * operation and a new callback built for each request.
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
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceArticleFragment extends BaseFragment {


    /**
     * List shared with ArticleAdapter. Callbacks append pages to it and RefreshListener clears it,
     * so it must stay the same instance the adapter was built with.
     */
    List<GetFirstArticle> articles;
    SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    ArticleAdapter adapter;
    int clickedPosition;

    private int userId;

    /**
     * Page last requested, starting at 1. LoadMoreListener raises it, RefreshListener resets it
     * and failed loads step it back.
     */
    int pageIndex=1;

    Dialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.tuijian_fragment,container,false);


        // Gives 0 when no user is stored, and onResume treats 0 as an expired login.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);



        loadingDialog = DialogUtil.createProgressDialog(getContext(),"正在玩命加载,请稍后...");
        // Only the list callback dismisses this dialog, when a page with data or an error arrives.
        loadingDialog.show();

        // loadArticles reads the userId field, so the id lookup above must come first.
        loadArticles(1);

        articles = new ArrayList<>();


        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ArticleAdapter(articles,getContext());
        recyclerView.setAdapter(adapter);


        adapter.setItemListener(new ArticleClickListener(this));
        return rootView;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sync the praise state reported back by the article page
        if (requestCode==1&&resultCode==199)
        {
            int praiseStatus = data.getIntExtra("status",-1);
            // Request code 1 is the one ArticleClickListener uses. With result code 199, status 0
            // marks the item praised and adds one, while any other status, including the -1
            // default, unpraises it and subtracts one. Example: count 3 with status 0 becomes 4.
            if (praiseStatus==0) {
                articles.get(clickedPosition).setIsPraise(1);
                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount() + 1);
            }

            else
            {
                articles.get(clickedPosition).setIsPraise(0);

                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount()-1);

            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds form parameters for one page of 10 articles and passes the same
     * ChoiceArticleListCallback object twice to VolleyManager. The parameter shadows the pageIndex
     * field, so callers pass the page explicitly.
     */
    final void loadArticles(int pageIndex)
    {
        String url = "https://service.example/Mobile/Mobile.do";

        ChoiceArticleListCallback articleListCallback = new ChoiceArticleListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetChoiceArticles");
        params.put("UserID", "" + userId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest(url, "GetChoiceArticles", null, params, articleListCallback, articleListCallback);

    }




    @Override
    public void onResume() {
        super.onResume();

        // A stored login id of 0 brings up the re-login prompt each time the fragment resumes.
        if (userId==0)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new LoginRedirectListener(this));
            builder.show();
        }
    }

    /**
     * The caller has already updated the item and its views; PraiseCallback receives the reply.
     */
    final void praiseArticle(int articleID) {
        String url = "https://service.example/Mobile/Mobile.do";

        PraiseCallback praiseCallback = new PraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticlePraise");
        params.put("ArticleID", "" + articleID);
        params.put("UserID", "" + userId);

        VolleyManager.getInstance().sendRequest(url, "InsertArticlePraise", null, params, praiseCallback, praiseCallback);

    }

    final void cancelPraise(int articleID) {
        String url = "https://service.example/Mobile/Mobile.do";

        ChoiceCancelPraiseCallback praiseCallback = new ChoiceCancelPraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelArticlePraise");
        params.put("ArticleID", "" + articleID);
        params.put("UserID", "" + userId);


        VolleyManager.getInstance().sendRequest(url, "CancelArticlePraise", null, params, praiseCallback, praiseCallback);
    }



}
