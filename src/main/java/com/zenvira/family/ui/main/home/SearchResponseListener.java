/*
 * Handles the search reply for one page. The reply is parsed through SearchResultTypeToken into a
 * list of HomeSearchInfo. A non-null list is appended to the activity's results and the adapter is
 * refreshed, while null data shows a no-results Snackbar. Every path, success or failure,
 * dismisses the loading dialog and stops both the refresh and load-more indicators.
 */
package com.zenvira.family.ui.main.home;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class SearchResponseListener extends StatusResponseHandler{
    final HomeSearchActivity activity;

    SearchResponseListener(HomeSearchActivity activity){
        this.activity = activity;
    }


    @Override
    public void onOperation(String json) {
        Type type = (new SearchResultTypeToken(this)).getType();
        ResponseEntity<List<HomeSearchInfo>> entity = GsonUtil.getInstance().fromJsonType(type,json);
        activity.loadingDialog.dismiss();
        if (entity.getData() != null){
            // Appends rather than replaces, because RefreshListener clears the list before page 1
            // and each load-more page builds on the earlier ones.
            activity.resultList.addAll(entity.getData());
            activity.resultAdapter.notifyDataSetChanged();
        }else {
            Snackbar.make(activity.rootLayout, "搜索无结果,请重新搜索", Snackbar.LENGTH_SHORT).show();
        }
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }


    @Override
    public void onRequestError(String json) {
        stopLoading();
    }

    @Override
    public void onServerError(String json) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    private void stopLoading() {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
    }
}
