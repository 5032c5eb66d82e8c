/*
 * Handles the server reply after ArticleOfDay posts a comment. Only the exact message 成功! counts
 * as success. On success it reloads the comment list from page 1, clears the reply target and
 * input, restores the hint 评论 and hides the keyboard. Other messages change nothing, and each
 * network, request or server error only shows the toast 评论发送失败 and keeps the typed text.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Context;
import android.text.SpannedString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 成功提交评论
 */
class CommentPostCallback extends StatusResponseHandler {

    final ArticleOfDay owner;

    CommentPostCallback(ArticleOfDay articleofday) {
        super();
        owner = articleofday;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new CommentPostToken(this)).getType(), s);
        // The success text here is 成功!, not the 操作成功 the delete handlers check.
        if (entity.getMessage().toString().equals("成功!")) {
            owner.commentList.clear();
            owner.commentAdapter.notifyDataSetChanged();
            // The list was just cleared, so the page goes back to 1 and the reload starts at the
            // first page.
            owner.page = 1;
            owner.requestCommentList(owner.page);
            // Resetting to 0 drops the comment picked in CommentItemListener.onReplyClick, so the
            // next post is not sent as a reply to it.
            owner.replyCommentId = 0;
            owner.commentInput.setText("");
            owner.commentInput.setHint(new SpannedString("评论"));
            //发送之后自动收键盘
            View view = owner.getWindow().peekDecorView();
            // peekDecorView returns null before the window's decor view exists, and then there is
            // no window token to hide the keyboard with.
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onRequestError(String s) {
        // The input is not cleared on failure, so the user can send the same text again.
        Toast.makeText(owner, "评论发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        Toast.makeText(owner, "评论发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String s) {
        Toast.makeText(owner, "评论发送失败", Toast.LENGTH_SHORT).show();
    }


}
