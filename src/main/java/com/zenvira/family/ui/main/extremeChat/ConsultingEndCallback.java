/*
 * Handles the reply to ending a consultation in ConsultingToChatActivity. On the 增加成功 message it
 * hides the finish button and the history hint, shows the chat fragment, and cancels the poll and
 * refresh timers. The network, request and server error handlers are empty, so a failed request
 * leaves the screen and timers as they were.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 结束咨询后
 */
class ConsultingEndCallback extends StatusResponseHandler {
    final ConsultingToChatActivity activity;

    ConsultingEndCallback(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new EndResponseToken().getType(), response);
        // Any message other than this exact text leaves the buttons and timers untouched.
        if (responseEntity.getMessage().equals("增加成功")) {
            activity.finishButton.setVisibility(View.GONE);
            activity.historyHint.setVisibility(View.GONE);
            activity.showChatFragment();

            // Either timer may never have been created, hence the null checks. Cancelling stops
            // further polling and refreshing once the consultation has ended.
            if (activity.pollTimer != null) {
                activity.pollTimer.cancel();
            }
            if (activity.refreshTimer != null) {
                activity.refreshTimer.cancel();
            }
        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {

    }
}
