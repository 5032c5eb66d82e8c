/*
 * Lists the articles of one category, ten per page. onCreate reads the category ID and name from
 * the intent, loads the stored user ID, requests page 1, and wires the swipe layout and
 * ArticleAdapter to a shared articles list. Helper classes in this package read and write the
 * package-private fields. ArticleListCallback appends pages and adjusts pageIndex, and
 * ArticleItemClickListener opens articles and calls praiseArticle or cancelPraise.
 * onActivityResult applies the praise change that the article page reports for clickedPosition.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaihangActivity extends BackActivity {
    private RecyclerView recyclerView;
    /**
     * Holds the last requested page, starting at 1. ActivityLoadMoreListener increments it, and a
     * failed load lowers it again as long as it is above 1.
     */
    int pageIndex = 1;
    private int userId;
    ArticleAdapter adapter;
    SwipeToLoadLayout swipeLayout;
    /**
     * Set by ArticleItemClickListener before ArticleOfDay is started, and read back in
     * onActivityResult.
     */
    int clickedPosition;
    private int categoryId;
    private String categoryName;
    /**
     * The adapter shows this same instance. Callbacks change it and then call
     * adapter.notifyDataSetChanged.
     */
    List<GetFirstArticle> articles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paihang);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        // An ID of 0 is used when the intent carries no "id" extra. The title is only replaced
        // when a name is present.
        categoryId=getIntent().getIntExtra("id",0);
        categoryName=getIntent().getStringExtra("name");
        if (categoryName!=null){
            setTitle(categoryName);
        }
        // The value is 0 when no login is stored. onResume uses that to show the login prompt.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        loadArticles(1);
        articles = new ArrayList<>();
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new PaihangRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new ActivityLoadMoreListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ArticleAdapter(articles, this);
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(new ArticleItemClickListener(this));
    }

    /**
     * The parameter shadows the pageIndex field, so callers pass the page explicitly. All values
     * are sent as strings with a fixed PageSize of 10. For example, the second load-more after
     * opening sends PageIndex "3".
     */
    void loadArticles(int pageIndex) {
        ArticleListCallback callback = new ArticleListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetCategoryArticleList");
        params.put("UserID", "" + userId);
        params.put("CategoryID", categoryId + "");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetCategoryArticleList", null, params, callback, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so the prompt comes back each time the activity returns
        // while userId is 0.
        if (userId == 0) {
            new AlertDialog.Builder(this).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new LoginDialogClickListener(this)).show();
        }

    }
    /**
     * The request is sent without waiting for a reply. The list item was already updated by the
     * caller, and InsertPraiseCallback changes no state.
     */
    final void praiseArticle(int articleId) {
        InsertPraiseCallback callback = new InsertPraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticlePraise");
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "InsertArticlePraise", null, params, callback, callback);
    }

    /**
     * Mirrors praiseArticle with the cancel action. CancelPraiseCallback changes no state either.
     */
    final void cancelPraise(int articleId) {
        CancelPraiseCallback callback = new CancelPraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelArticlePraise");
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "CancelArticlePraise", null, params, callback, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apply the praise state reported back by the article page
        if (requestCode == 1 && resultCode == 199) {
            // A status of 0 marks the item praised and adds one to its count. Any other status,
            // including the default -1 when the extra is missing, unmarks it and subtracts one.
            // For example, a count of 8 with status 0 becomes 9.
            if (data.getIntExtra("status",-1) == 0) {
                articles.get(clickedPosition).setIsPraise(1);
                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount()+1);
            } else {
                articles.get(clickedPosition).setIsPraise(0);
                articles.get(clickedPosition).setPraiseCount(articles.get(clickedPosition).getPraiseCount()-1);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
