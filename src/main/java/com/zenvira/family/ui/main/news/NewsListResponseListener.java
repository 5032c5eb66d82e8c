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
     * Errors do nothing here, so the loading dialog and swipe spinners keep their current state.
     */
    public void onErrorResponse(VolleyError volleyerror) {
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
    }

    public void onServerError(String s) {
    }
}
