package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部文章: the articles of the day, page by page; a row opens ArticleOfDay, a heart likes it.
 */
public class AllArticleActivity extends BackActivity {
    List<GetFirstArticle> articles = new ArrayList<>();
    ArticleAdapter adapter;
    SwipeToLoadLayout swipeLayout;
    int page = 1;
    /** The row whose ArticleOfDay (request 1) is open. */
    int selectedPosition;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_article);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleAdapter(articles, this);
        adapter.setListener(new ArticleItemListener(this));
        recyclerView.setAdapter(adapter);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        loadPage(page);
    }

    /** Appends one page of ten articles. */
    final void loadPage(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDayArticles");
        params.put("UserID", "" + userId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        ArticleListCallback callback = new ArticleListCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetDayArticles", null, params, callback, callback);
    }

    final void praiseArticle(int articleId) {
        CommentAddCallback callback = new CommentAddCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertArticlePraise", null,
                praiseParams("InsertArticlePraise", articleId), callback, callback);
    }

    final void cancelPraise(int articleId) {
        ArticleCancelPraiseCallback callback = new ArticleCancelPraiseCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "CancelArticlePraise", null,
                praiseParams("CancelArticlePraise", articleId), callback, callback);
    }

    private Map<String, String> praiseParams(String action, int articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", action);
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ArticleOfDay returns 199 with "status" 0 when the article was liked there, 1 when unliked.
        if (requestCode == 1 && resultCode == 199 && selectedPosition < articles.size()) {
            GetFirstArticle article = articles.get(selectedPosition);
            int isPraise = data.getIntExtra("status", 1) == 0 ? 1 : 0;
            if (isPraise != article.getIsPraise()) {
                article.setIsPraise(isPraise);
                article.setPraiseCount(article.getPraiseCount() + (isPraise == 1 ? 1 : -1));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
