/*
 * Handles the dialog lookup made when ChatActivity starts without a dialog id. On a non-empty
 * result it stores the first dialog's id on the activity and requests that page of messages.
 * Failures show a toast with the server's message, or a fixed text when there is none.
 */
package com.zenvira.family.ui.main.news.chat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import android.widget.Toast;

import java.util.List;

class DialogInfoCallback extends StatusResponseHandler {
    final ChatActivity activity;

    DialogInfoCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network-level failures carry no body, so only the fixed failure text shows.
        showLoadError(null);
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity<List<TalkInfo2>> entity = GsonUtil.getInstance().fromJsonType(new DialogInfoResponseType(this).getType(), content);
        if (entity != null) {
            // An empty result leaves dialogId null and requests nothing; a null data list throws
            // here.
            if (entity.getData().size() > 0) {
                List<TalkInfo2> dialogs = entity.getData();
                activity.dialogId = dialogs.get(0).getID() + "";
                activity.loadTalkDetail(activity.pageIndex);
                // These run before the page reply arrives and act on the list as it is now;
                // TalkDetailCallback scrolls again once messages come in.
                activity.messageList.scrollToPosition(activity.messages.size() - 1);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestError(String content) {
        showLoadError(content);
    }

    @Override
    public void onServerError(String content) {
        showLoadError(content);
    }

    // Shows the server's message when the reply carries one, else a fixed failure text.
    private void showLoadError(String content) {
        ResponseEntity entity = content == null ? null : GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, content);
        String message = entity != null && entity.getMessage() != null ? entity.getMessage() : "加载失败";
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
