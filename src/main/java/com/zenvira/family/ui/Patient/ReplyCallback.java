/*
 * Handles the server's answer to posting a comment on the case detail screen. Only when the
 * response message equals the fixed success text does it close the sending dialog, clear the
 * shared comments list, reload page 1, hide the soft keyboard and reset the emotion input bar; any
 * other message leaves everything as it was, the dialog included. Each error path closes the
 * dialog and shows a fixed failure toast.
 */
package com.zenvira.family.ui.Patient;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Reloads the comments and resets the input once the server reports success.
 */
class ReplyCallback extends StatusResponseHandler {
    final PatientCaXqActivity activity;

    ReplyCallback(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity resultResponse = GsonUtil.getInstance().fromJsonType(new ReplyResponseType(this).getType(),response);
        String postType=resultResponse.getMessage().toString();
        // The comparison is exact, so any other text, even with different punctuation, counts as
        // not successful.
        if(postType.equals("成功!")){
            activity.sendDialog.dismiss();
            activity.comments.clear();
            activity.pageIndex=1;
            activity.loadComments(activity.pageIndex);
            //隐藏键盘
            View v = activity.getWindow().peekDecorView();
            if (null != v) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            activity.comments.clear();
            activity.emotionFragment.resetEmotionBar();
        }
    }

    /**
     * All three failure paths close the dialog and show the same fixed toast without reading the
     * error.
     */
    @Override
    public void onRequestError(String errorMsg) {
        activity.sendDialog.dismiss();
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String errorMsg) {
        activity.sendDialog.dismiss();
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.sendDialog.dismiss();
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }
}
