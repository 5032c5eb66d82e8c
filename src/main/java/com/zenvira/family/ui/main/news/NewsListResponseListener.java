package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

/**
 * Adds one page of NewsObject results to NewsListFragment.
 */
class NewsListResponseListener extends StatusResponseHandler {
    final NewsListFragment fragment;

    NewsListResponseListener(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    /**
     * Errors leave the list as it is, but the loading dialog and the swipe spinners are closed.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        finishLoading();
    }

    public void onOperation(String s) {

        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new NewsListTypeToken(this)).getType(), s);
        fragment.loadingDialog.dismiss();
        // A null data field leaves the list unchanged, but the spinners below are still stopped.
        if (entity.getData() != null) {
            fragment.newsList.addAll((Collection) entity.getData());
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);

    }

    public void onRequestError(String s) {
        finishLoading();
    }

    public void onServerError(String s) {
        finishLoading();
    }

    private void finishLoading() {
        fragment.loadingDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
    }
}
