/*
 * Reloads the user's foods after a status-only reply, but only when the reply parses and reports
 * 200. Other statuses, unparsable bodies and every error callback are silent. Unlike
 * StatusCallback, it leaves the search panel as it is.
 */
package com.zenvira.family.ui.main.diet;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StatusRefreshCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    StatusRefreshCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(new StatusRefreshToken(this).getType(), result);
        if (response != null) {
            if (response.getStatus() == 200) {
                activity.loadUserFoods();
            }
        }
    }
    @Override
    public void onServerError(String result) { }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
