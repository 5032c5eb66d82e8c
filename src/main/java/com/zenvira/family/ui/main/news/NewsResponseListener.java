/*
 * Handles the reply to a page request sent by SystemMessageListFragment.loadMessages and writes
 * the result straight into that fragment's package-visible fields. On success, Gson parses the
 * response into a list of NewsObject, which is appended to newsList before the adapter redraws. On
 * any of the three failure callbacks, stopLoading runs instead. Both paths close the loading
 * dialog and end the swipe layout's refresh and load-more states.
 */
package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.BaseResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class NewsResponseListener extends BaseResponseListener {
    final SystemMessageListFragment fragment;

    NewsResponseListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    private void stopLoading() {
        // A failed load-more gives back the page that SystemMessageLoadMoreListener raised.
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
        fragment.loadingDialog.dismiss();
        fragment.swipeToLoadLayout.setRefreshing(false);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    @Override
    public void onServerError(String errorMessage) {
        stopLoading();
    }

    @Override
    public void onRequestError(String message) {
        stopLoading();
    }

    @Override
    public void onOperation(String response) {

        Type type = new SystemMessageListTypeToken(this).getType();
        ResponseEntity<List<NewsObject>> responseEntity = GsonUtil
                .getInstance().fromJsonType(type, response);
        fragment.loadingDialog.dismiss();
        // Pages are appended, never replaced, so the caller must empty newsList before asking for
        // page 1, as onResume and the refresh listener do.
        if (responseEntity.getData() != null) {
            fragment.newsList.addAll(responseEntity.getData());
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.swipeToLoadLayout.setRefreshing(false);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
