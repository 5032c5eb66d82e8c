package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 首页每日文章回调：把当天的文章放进 articles 并显示在卡片上
 *
 */
class FirstArticleCallback extends StatusResponseHandler {

    final HomeFragment fragment;

    FirstArticleCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String operation) {
        ResponseEntity<List<GetFirstArticle>> result = GsonUtil.getInstance()
                .fromJsonType(new FirstArticleResultType(this).getType(), operation);
        fragment.articles.clear();
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.articles.addAll(result.getData());
            fragment.showFirstArticle();
        }
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
