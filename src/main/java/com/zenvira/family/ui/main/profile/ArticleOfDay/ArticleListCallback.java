/*
 * Receives each page of articles requested by AllArticleActivity.loadPage and applies it to the
 * activity's shared list, adapter, page counter and swipe layout.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * One callback serves both refresh and load-more. The three error callbacks leave the list
 * untouched but stop both spinners.
 */
class ArticleListCallback extends StatusResponseHandler{
    final AllArticleActivity activity;

    ArticleListCallback(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        // The reply is parsed through a TypeToken so that Gson knows the list element type is
        // GetFirstArticle.
        ResponseEntity<List<GetFirstArticle>> entity = GsonHelper.getInstance().fromJsonType(new ArticleListTypeToken(this).getType(), result);
        if (entity != null) {
            // Appending works for both refresh and load-more because RefreshListener clears the
            // list and resets page to 1 before loading. A null entity leaves the list as it was.
            activity.articles.addAll(entity.getData());
            activity.adapter.notifyDataSetChanged();
        }
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String result) {
        stopLoading();
    }

    @Override
    public void onServerError(String result) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    private void stopLoading() {
        // A failed load-more gives back the page that LoadMoreListener raised.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
