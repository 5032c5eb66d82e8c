package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

/**
 * 文章评论列表（控制显示条数）
 */
class ArticleCommentListCallback extends StatusResponseHandler {

    final ArticleOfDay owner;

    ArticleCommentListCallback(ArticleOfDay articleofday) {
        super();
        owner = articleofday;
    }

    // 评论列表
    @Override
    public void onOperation(String s) {
        // Data is appended, not replaced, so refresh callers clear commentList first. If data is
        // null, nothing is added, but the count and indicators still update.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new ArticleCommentListToken(this)).getType(), s);
        if (entity.getData() != null) {
            owner.commentList.addAll((Collection) entity.getData());
        }
        owner.commentCountText.setText("评论  " + entity.getTotalCount() + "条");
        owner.commentAdapter.notifyDataSetChanged();
        // Both indicators are stopped, whichever one started the request. The error callbacks
        // below stop them the same way when a request fails.
        owner.swipeToLoadLayout.setRefreshing(false);
        owner.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String s) {
        stopIndicators();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        stopIndicators();
    }

    @Override
    public void onServerError(String s) {
        stopIndicators();
    }

    private void stopIndicators() {
        // A failed load-more gives back the page that ArticleLoadMoreListener raised.
        if (owner.page > 1) {
            owner.page--;
        }
        owner.swipeToLoadLayout.setRefreshing(false);
        owner.swipeToLoadLayout.setLoadingMore(false);
    }
}
