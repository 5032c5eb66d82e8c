package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyFileCallback extends StatusResponseHandler {

    final BabyfilemanagementActivity activity;

    BabyFileCallback(BabyfilemanagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Object> responseEntity = GsonUtil.getInstance().fromJsonType(
                new ConsultationTypeToken(this).getType(),
                response);
        // The screen closes only when the message is exactly "操作成功". Any other message, and every
        // error callback, leaves it open with no feedback.
        if (responseEntity.getMessage().equals("操作成功")) {
            activity.finish();
        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }
}
