/*
 * Handles the reply to ChatActivity.insertMessage. On success it empties the shared message list
 * and reloads page 1 so the new message appears at the bottom, then hides the soft keyboard.
 */
package com.zenvira.family.ui.main.news.chat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertDetailCallback extends StatusResponseHandler {
    final ChatActivity activity;

    InsertDetailCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new InsertResponseType(this).getType(), content);
        // A null entity or message throws here; a reply with any other text does nothing, and the
        // input field stays empty because EmotionSendListener already cleared it.
        if (entity.getMessage().toString().equals("成功")) {
            activity.messages.clear();
            activity.pageIndex = 1;
            activity.loadTalkDetail(activity.pageIndex);
            // peekDecorView returns null while the window has no decor view yet, hence the check.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onRequestError(String content) {
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String content) {
        // Server errors show the server's message in a long toast. Request and network errors show
        // a short failure toast.
        ResponseEntity entity2 = GsonUtil.getInstance().fromJsonType(new InsertErrorType(this).getType(), content);
        // A null parse result, as Gson gives for an empty body, shows no toast.
        if (entity2 != null) {
            Toast.makeText(activity, entity2.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
