/*
 * Handles the reply to a bind-doctor request. The JSON is parsed into a ResponseEntity, and only
 * when its message equals the exact success text does the bind row stop taking clicks and the
 * share popup open. The error callbacks do nothing.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindDoctorCallback extends StatusResponseHandler{
    final DocXqActivity activity;

    BindDoctorCallback(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new BindDoctorTypeToken(this).getType(), result);
        if (responseEntity.getMessage().equals("绑定医生成功！")) {
            activity.bindLayout.setClickable(false);
            activity.showSharePopup();
        }
    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
