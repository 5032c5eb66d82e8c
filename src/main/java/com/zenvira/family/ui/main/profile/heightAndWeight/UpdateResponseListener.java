/*
 * Receives the reply to an update request sent by HeightWeightAdapter.updateBodyData. Its three
 * error callbacks have empty bodies, while onOperation parses the reply text into a ResponseEntity
 * of String with Gson.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdateResponseListener extends StatusResponseHandler {
    final HeightWeightAdapter adapter;

    UpdateResponseListener(HeightWeightAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onServerError(String errorMsg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String errorMsg) {
    }

    @Override
    public void onOperation(String data) {
        //检查更新是否成功

        ResponseEntity<String> userResponse = GsonUtil.getInstance().fromJsonType(new UpdateResponseType(this).getType(), data);

        // Success is marked by a data field equal to the string "true"; a null parse result does
        // not count as success.
        if (userResponse != null && "true".equals(userResponse.getData())) {
        }

    }
}
