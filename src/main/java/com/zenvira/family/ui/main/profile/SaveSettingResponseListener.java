/*
 * Parses the reply to a settings save sent from BabyfileActivity into an untyped ResponseEntity
 * and compares its message with a fixed success text. Its error callbacks do nothing.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveSettingResponseListener extends StatusResponseHandler {
    final BabyfileActivity activity;

    SaveSettingResponseListener(BabyfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        // The raw token leaves the data untyped, since only the message is read.
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(
                new SaveSettingTypeToken(this).getType(), json);
        if (response.getMessage().toString().equals("设置成功")) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onServerError(String json) {
    }

    @Override
    public void onRequestError(String json) {
    }
}
