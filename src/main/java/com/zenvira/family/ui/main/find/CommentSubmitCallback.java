/*
 * Reacts to the comment-submit request by matching the server's message text. On the success text
 * it closes the sending dialog, reloads comments from page 1, hides the keyboard and resets the
 * compose state. On the duplicate-comment text it closes the dialog and shows a Snackbar. Request,
 * server and network failures each close the dialog and show a failure Snackbar.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    CommentSubmitCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity responseEntity = GsonUtil.getInstance()
                .fromJsonType(new CommentSubmitType(this).getType(), s);
        if (responseEntity.getMessage().toString().equals("成功!")) {
            activity.sendingDialog.dismiss();
            // consultingList is cleared and pageIndex set to 1 before loadComments, so the reload
            // replaces the list. ConsultingListCallback appends each page to the existing list, so
            // without the clear the same entries would appear twice.
            activity.consultingList.clear();
            activity.pageIndex = 1;
            activity.loadComments(activity.pageIndex);
            // peekDecorView can return null before the window has a decor view, so the keyboard is
            // hidden only when there is a view whose window token can be passed.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            activity.uploadedImages.clear();
            activity.emotionFragment.resetEmotionBar();
        } else if (responseEntity.getMessage().toString().equals("已经存在相同的评论！")) {
            activity.sendingDialog.dismiss();
            Snackbar.make(activity.sendFrameLayout, "已经存在相同的评论!", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(String s) {
        activity.sendingDialog.dismiss();
        Snackbar.make(activity.sendFrameLayout, "评论失败", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String s) {
        activity.sendingDialog.dismiss();
        Snackbar.make(activity.sendFrameLayout, "评论失败", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.sendingDialog.dismiss();
        Snackbar.make(activity.sendFrameLayout, "网络错误，评论失败", Snackbar.LENGTH_SHORT).show();
    }
}
