/*
 * Merges one page of messages into ChatActivity's shared list and refreshes the view. The error
 * callbacks do nothing, so a failed page leaves the list and isPaging as they were.
 */
package com.zenvira.family.ui.main.news.chat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.news.TalkInfo3;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TalkDetailCallback extends StatusResponseHandler {
    final ChatActivity activity;

    TalkDetailCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String content) {
        ResponseEntity<List<TalkInfo3>> entity = GsonUtil.getInstance().fromJsonType(new TalkDetailResponseType(this).getType(), content);
        if (entity != null) {
            List<TalkInfo3> talk = entity.getData();
            if (talk != null && talk.size() > 0) {
                // The page is reversed and inserted at the front: for a page [c, b, a], a goes to
                // index 0, b to 1 and c to 2, ahead of the items already present.
                for (int i = 0; i < talk.size(); i++) {
                    activity.messages.add(i, talk.get(talk.size() - i - 1));
                }
            }
            // Only a first or reloaded page jumps to the newest message; older pages keep the
            // current scroll position.
            if (activity.messages.size() > 0 && !activity.isPaging) {
                activity.messageList.scrollToPosition(activity.messages.size() - 1);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.isPaging = false;
    }

    @Override
    public void onRequestError(String content) {

    }

    @Override
    public void onServerError(String content) {

    }
}
