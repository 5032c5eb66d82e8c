/*
 * Handles the server reply after CommentDetail posts a reply. Only the exact message 成功! counts as
 * success, and then it reloads replies from page 1, clears the input and hides the keyboard. Other
 * messages change nothing, and each error shows the toast 回复失败 and keeps the typed text.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 成功的回复评论
 */
class ReplyPostCallback extends StatusResponseHandler {

    final CommentDetail owner;

    ReplyPostCallback(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new ReplyPostToken(this)).getType(), s);
        // The success text here is 成功!, not the 操作成功 the delete handlers check.
        if (entity.getMessage().toString().equals("成功!")) {
            // Emptied before the reload because ReplyListCallback appends with addAll.
            owner.replyList.clear();
            owner.replyAdapter.notifyDataSetChanged();
            owner.page = 1;
            owner.requestReplyList(owner.page);
            // Cleared only on success, so a failed send keeps the user's text.
            owner.replyInput.setText("");
            //发送之后自动收键盘
            View view = owner.getWindow().peekDecorView();
            // peekDecorView returns null before the window's decor view exists, and then there is
            // no token to hide the keyboard with.
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onRequestError(String s) {
        // Only a toast is shown; the list and input stay as they were.
        Toast.makeText(owner, "回复失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        Toast.makeText(owner, "回复失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String s) {
        Toast.makeText(owner, "回复失败", Toast.LENGTH_SHORT).show();
    }


}
