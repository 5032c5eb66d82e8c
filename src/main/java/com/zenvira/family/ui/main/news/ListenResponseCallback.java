/*
 * Receives the reply to one GetConsultationBeListen page request from ListenFragment.loadPage and
 * applies it to that fragment. Success replies are parsed as ResponseEntity<List<NewsObject>>, and
 * their data is added to the end of newsList. All outcomes close the loading dialog and both swipe
 * indicators; the three failure paths share finishLoading, which also takes the page number back
 * by one.
 */
package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 回调
 */

class ListenResponseCallback extends StatusResponseHandler {

    private final ListenFragment fragment;


    ListenResponseCallback(ListenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onOperation(String response) {

        Type type = new ListenResponseType(this).getType();
        ResponseEntity<List<NewsObject>> result = GsonUtil.getInstance().fromJsonType(type, response);
        fragment.loadingDialog.dismiss();
        // Without data the list stays unchanged, so an empty page adds no rows, and pageIndex
        // keeps the value load-more gave it.
        if (result.getData() != null) {
            fragment.newsList.addAll(result.getData());
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.swipeToLoadLayout.setRefreshing(false);     // 关闭刷新效果
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }


    /**
     * Error replies leave the list as it is, but the loading dialog and the indicators are
     * closed.
     */
    @Override
    public void onRequestError(String response) {
        finishLoading();
    }


    @Override
    public void onServerError(String response) {
        finishLoading();
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        finishLoading();
    }


    private void finishLoading() {
        fragment.loadingDialog.dismiss();
        fragment.swipeToLoadLayout.setRefreshing(false);
        fragment.swipeToLoadLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
    }
}
