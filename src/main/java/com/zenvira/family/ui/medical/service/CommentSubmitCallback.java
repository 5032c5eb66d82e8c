/*
 * Finishes a comment submission once the reply's message equals "成功!"; any other reply or a
 * failure leaves the dialog and inputs untouched. On success it dismisses the progress dialog,
 * clears the loaded comments, resets paging to page 1 and reloads, hides the soft keyboard, and
 * empties the uploaded image list and the emotion bar for the next comment.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitCallback extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    CommentSubmitCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        if ((((ResponseEntity)GsonUtil.getInstance().fromJsonType(new CommentSubmitType(this).getType(), jsonObject)).getMessage().toString()).equals("成功!")) {
            this.hostActivity.progressDialog.dismiss();
            // Clearing before the reload makes page 1 start from an empty list instead of adding
            // to the old entries.
            this.hostActivity.consultingInfos.clear();
            this.hostActivity.contentAdapter.notifyDataSetChanged();
            this.hostActivity.pageIndex = 1;
            this.hostActivity.getCommentList("1", this.hostActivity.pageIndex);
            // peekDecorView returns null when the window has no decor view yet, so the keyboard is
            // hidden only when one exists.
            View view = this.hostActivity.getWindow().peekDecorView();
            if (view != null) {
                ((InputMethodManager) this.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            this.hostActivity.uploadedImages.clear();
            this.hostActivity.emotionFragment.resetEmotionBar();
        }
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
