/*
 * Reacts to posting a reply. On the success message it restarts the reply list from page 1, hides
 * the soft keyboard and resets the emotion input bar. The request, server and network error
 * callbacks do nothing, so a failed post leaves both the bar and the list unchanged.
 */
package com.zenvira.family.ui.Patient;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class InsertReplyResponse extends StatusResponseHandler {

    final PatientReplayActivity activity;

    InsertReplyResponse(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String errorMessage) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOperation(String json) {
        InsertReplyTypeToken repliesTypeToken = new InsertReplyTypeToken(this);

        Type type = repliesTypeToken.getType();

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        String message = responseEntity.getMessage().toString();
        if (message.equals("成功!")) {
            // The shared list is cleared before page 1 reloads so the new reply does not arrive
            // next to copies of rows already shown; GetRepliesResponse notifies the adapter once
            // the page lands.
            activity.replies.clear();
            activity.pageIndex = 1;
            activity.loadReplies(activity.pageIndex);
            // peekDecorView returns null when the window has no decor yet, and in that case the
            // keyboard step is skipped.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            activity.emotionBar.resetEmotionBar();
        }
    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
