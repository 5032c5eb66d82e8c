/*
 * Handles the upload response for chat images. Gson parses a list of image addresses, which are
 * appended to the activity's imagePaths, and then an image message is sent through sendConsult.
 * The error callbacks are empty, so a failure leaves the activity unchanged.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 返回的图片地址加入列表后发送图片消息
 */
class ChatHistoryListener extends StatusResponseHandler {

    final ConsultingToChatActivity activity;

    ChatHistoryListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<List<String>> entity = GsonHelper.getInstance().fromJsonType(new ChatHistoryType(this).getType(), response);

        // The sending dialog is shown before the data check, so it appears even when the list
        // comes back null or empty.
        activity.sendingDialog.show();

        if (entity.getData() != null) {

            if (entity.getData() != null && entity.getData().size() > 0) {
                activity.imagePaths.addAll(entity.getData());

                // An empty text with 2 selects the image-message form of sendConsult, and the call
                // comes after addAll so the new paths are already in imagePaths.
                activity.sendConsult("",2);
            }

        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
