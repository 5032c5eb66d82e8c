package com.zenvira.family.ui.main.extremeChat;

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
     * Errors are ignored. sendingDialog is only dismissed in onOperation.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new AddResponseToken().getType(), response);
        // A response without data is ignored and leaves sendingDialog showing.
        if (responseEntity.getData() != null) {
            activity.sendingDialog.dismiss();
            // Success is recognised only by this exact message text. On success the list reloads,
            // and the pending images and emotion panel are cleared.
            if (responseEntity.getMessage().equals("增加成功")) {
                activity.loadConsultList(0, 0, 1);
                activity.imagePaths.clear();
                activity.emotionPanel.reset();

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
