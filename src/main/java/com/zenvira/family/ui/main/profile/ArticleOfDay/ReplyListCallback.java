/*
 * Appends each page of replies returned to CommentDetail, updates the count label, and stops both
 * the refresh and load-more indicators. When a request fails, it rolls back the page number that
 * the load-more step raised, so the next load-more asks for the same page again.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

/**
 * 评论详情页返回回复列表
 */
class ReplyListCallback extends StatusResponseHandler {

    final CommentDetail owner;

    ReplyListCallback(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onOperation(String s) {
        // ReplyListToken gives Gson the element type, so getData yields GetArticleCommentReplyList
        // items.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new ReplyListToken(this)).getType(), s);
        if (entity.getData() != null) {
            owner.replyList.addAll((Collection) entity.getData());
            // onReplyListLoaded runs after the new rows are added and before the adapter is
            // notified.
            owner.onReplyListLoaded();
            owner.replyAdapter.notifyDataSetChanged();
            // The label counts rows loaded so far, not the server total: with 20 of 50 replies
            // loaded it shows 20条.
            owner.replyCountText.setText(owner.replyList.size() + "条");
        } else {
            // With null data, no rows are added, but the label is still refreshed from the current
            // list size.
            owner.replyCountText.setText(owner.replyList.size() + "条");
        }
        // Both indicators are stopped, whichever one started the request.
        owner.swipeToLoadLayout.setRefreshing(false);
        owner.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String s) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        stopLoading();
    }

    @Override
    public void onServerError(String s) {
        stopLoading();
    }


    /**
     * Shared by the three error callbacks so each one handles a failure the same way.
     */
    private void stopLoading() {
        // A failed load-more gives back the page that CommentLoadMoreListener raised.
        if (owner.page > 1) {
            // For example, a failed load of page 3 sets the page back to 2, and the next load-more
            // asks for 3 again; a failed page 1 stays at 1.
            owner.page--;
        }
        owner.swipeToLoadLayout.setRefreshing(false);
        owner.swipeToLoadLayout.setLoadingMore(false);
    }
}
