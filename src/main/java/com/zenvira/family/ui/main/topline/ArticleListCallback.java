/*
 * Handles the reply to a GetCategoryArticleList request. A parsed page is appended to the
 * activity's articles and the adapter is notified. Both the refresh and the load-more indicators
 * are stopped. The three error paths share stopLoading, which also rolls the page index back.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ArticleListCallback extends StatusResponseHandler {
    final PaihangActivity activity;

    ArticleListCallback(PaihangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        // The type token supplies the full generic type, which Gson needs to build GetFirstArticle
        // elements instead of untyped maps.
        ResponseEntity<List<GetFirstArticle>> responseEntity = GsonUtil.getInstance().fromJsonType(new ArticleListTypeToken(this).getType(), response);
        if (responseEntity != null) {
            if (responseEntity.getData() != null) {
                // The page is appended rather than replacing the list, so earlier pages stay.
                // Anything that wants a fresh list must clear articles before it loads.
                activity.articles.addAll(responseEntity.getData());
                activity.adapter.notifyDataSetChanged();
            }
        }
        // This runs even when parsing gave null or empty data, so neither spinner stays on.
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String errorMessage) {
        stopLoading();
    }

    @Override
    public void onServerError(String errorMessage) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    private void stopLoading() {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
    }
}
