/*
 * Handles the server reply to a delete request on CommentDetail. On the message 操作成功 it dismisses
 * the spinner, empties the reply list and reloads it from page 1. Any other message, and each of
 * the three error callbacks, only dismisses the spinner.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 删除成功后刷新回复列表
 */
class CommentDeleteCallback extends StatusResponseHandler {

    final CommentDetail owner;

    CommentDeleteCallback(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onOperation(String s) {
        // CommentDeleteToken supplies the raw ResponseEntity type; only its message is read.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new CommentDeleteToken(this)).getType(), s);
        // Only the exact message 操作成功 counts as success. Any other message only dismisses the
        // spinner and leaves the list untouched.
        if (entity.getMessage().equals("操作成功")) {
            owner.loadingDialog.dismiss();
            // Clearing first matters because ReplyListCallback appends with addAll; without it the
            // reloaded page would follow the old rows.
            owner.replyList.clear();
            owner.replyAdapter.notifyDataSetChanged();
            owner.page = 1;
            owner.requestReplyList(owner.page);
        } else {
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(String s) {
        // On a failed request the list and page are left as they were; only the spinner closes.
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onServerError(String s) {
        owner.loadingDialog.dismiss();
    }

}
