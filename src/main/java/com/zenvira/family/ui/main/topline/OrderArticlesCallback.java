/*
 * Handles the GetOrderArticles reply, a list of PaihangArticle entries that each pair a category
 * key with its articles. It rebuilds three fragment lists from that reply: the category rows, a
 * flat list of every article, and one article group per category for RankingAdapter. A parsed
 * reply and each error path dismiss the loading dialog created in onCreateView and stop both swipe
 * indicators.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.model.PaihangArticle;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class OrderArticlesCallback extends StatusResponseHandler {
    final PaihangFragment fragment;

    OrderArticlesCallback(PaihangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<PaihangArticle>> responseEntity = GsonUtil.getInstance().fromJsonType(new OrderArticlesTypeToken(this).getType(), response);
        if (responseEntity != null) {
            fragment.loadingDialog.dismiss();
            // Replaces the rows, so a reload on resume does not list every category twice.
            fragment.paihangArticles.clear();
            fragment.articles.clear();
            // The lists are cleared in place because RankingAdapter holds these same instances.
            // Assigning new lists would leave the adapter showing the old ones.
            fragment.articleGroups.clear();
            fragment.paihangArticles.addAll(responseEntity.getData());
            List<PaihangArticle> data = responseEntity.getData();
            // Each category's articles form its own group
            for (int i = 0; i < data.size(); i++) {
                fragment.articles.addAll(data.get(i).getValue());
                fragment.articleGroups.add(new ArrayList<>(data.get(i).getValue()));
                fragment.adapter.notifyDataSetChanged();
            }

        }
        // This runs even when parsing returned null, so the swipe indicators never stay on. The
        // dialog, however, is only dismissed in the non-null branch.
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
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
        fragment.loadingDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

}
