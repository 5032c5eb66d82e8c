/*
 * Response handler for BabyfilemanagementActivity that parses a reply through ResponseTypeToken
 * into a raw ResponseEntity and compares the message text with "设置成功". None of the three error
 * callbacks acts on the activity.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 设置请求执行回调类
 *
 */
class SettingCallback extends StatusResponseHandler {
    final BabyfilemanagementActivity activity;

    SettingCallback(BabyfilemanagementActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onOperation(String operation) {

        ResponseEntity result = GsonUtil
                .getInstance()
                .fromJsonType(
                        new ResponseTypeToken(this).getType(), operation);
        // The message must be non-null here; toString gives the text for an exact, case-sensitive
        // comparison.
        String prompt = result.getMessage().toString();
        if (prompt.equals("设置成功")) {

        }
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String error) {

    }
}
