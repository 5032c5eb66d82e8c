/*
 * Handles the reply to ChatActivity.deleteMessage. On success it empties the shared message list
 * and reloads page 1, which rebuilds the list without the deleted item.
 */
package com.zenvira.family.ui.main.news.chat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Reloads the list only when the reply message equals "成功". Every error branch shows a failure toast.
 */
class DeleteDetailCallback extends StatusResponseHandler {
    final ChatActivity activity;

    DeleteDetailCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new DeleteResponseType(this).getType(), content);
        // A null entity or message throws here; a reply with any other text leaves the list
        // unchanged and shows no toast.
        if (entity.getMessage().toString().equals("成功")) {
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            // Clearing first stops the reloaded page from being prepended on top of the old items.
            activity.messages.clear();
            activity.pageIndex = 1;
            activity.loadTalkDetail(activity.pageIndex);
        }
    }

    @Override
    public void onRequestError(String content) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String content) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }
}
