/*
 * Handles one page of comments for CommenActivity. The JSON is parsed through CommentListTypeToken
 * into a ResponseEntity holding a list of CommentInfo, and its data is appended to the activity's
 * replies. The callback then notifies the adapter and labels the reply button with the server's
 * total count. Every outcome, success or any of the three error callbacks, ends both the refresh
 * and the load-more indicators of swipeLayout.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

class CommentListCallback extends StatusResponseHandler {
    final CommenActivity activity;

    CommentListCallback(CommenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new CommentListTypeToken(this)).getType(), response);
        if (entity.getData() != null) {
            // The rows are appended, not replaced, which lets load-more pages accumulate; refresh
            // and delete clear replies before asking for page 1. A null data field adds nothing,
            // but the UI updates below still run.
            this.activity.replies.addAll((Collection) entity.getData());
        }
        activity.setResult(190);
        this.activity.replyAdapter.notifyDataSetChanged();
        this.activity.replyButton.setText("相关回复" + entity.getTotalCount() + "条");
        this.activity.setupRefresh();
        this.activity.swipeLayout.setRefreshing(false);

        this.activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String message) {
        this.activity.swipeLayout.setRefreshing(false);
        this.activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String message) {
        this.activity.swipeLayout.setRefreshing(false);
        this.activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.swipeLayout.setRefreshing(false);
        this.activity.swipeLayout.setLoadingMore(false);
    }
}
