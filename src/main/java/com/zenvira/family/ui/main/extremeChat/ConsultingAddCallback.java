/*
 * Handles the server reply after a consulting record is added in ConsultingToChatActivity. A reply
 * carrying data closes the sending dialog, and only the exact message 增加成功 then reloads the
 * consult list, empties the pending image paths and resets the emotion panel. Request and server
 * errors close the dialog and set canLoadMore back to true, and only those two error paths show
 * the server's message in a toast.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 添加咨询记录后
 */
class ConsultingAddCallback extends StatusResponseHandler {
    final ConsultingToChatActivity activity;

    ConsultingAddCallback(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    /**
     * On errors sendingDialog is dismissed and loading may run again.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.sendingDialog.dismiss();
        activity.canLoadMore = true;
    }

    @Override
    public void onOperation(String response) {
        // The reply is read as ResponseEntity through AddResponseToken, so the JSON must match
        // that type for getData and getMessage to hold values.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new AddResponseToken().getType(), response);
        if (responseEntity.getData() != null) {
            activity.sendingDialog.dismiss();
            // Only this exact message triggers the reload. Any other message still closes the
            // dialog but keeps the pending images and the panel as they are.
            if (responseEntity.getMessage().equals("增加成功")) {
                activity.loadConsultList(0, 0, 1);
                activity.imagePaths.clear();
                activity.emotionPanel.reset();

            }
        }
    }

    @Override
    public void onRequestError(String error) {
        // Request errors reuse the server-error path, so the error string is also parsed as
        // ResponseEntity JSON.
        onServerError(error);
    }

    @Override
    public void onServerError(String error) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new AddResponseToken().getType(), error);
        activity.sendingDialog.dismiss();
        activity.canLoadMore = true;
        // The toast text comes from the parsed message field, not from the raw error string.
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
