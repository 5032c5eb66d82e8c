/*
 * Sets the refund button's state from a refund-status query. A success with data and the exact
 * success message greys out and disables the button. A server error with data and the exact
 * failure message restores the dark text colour and enables it. Any other reply, and request or
 * network errors, leave the button as it was.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.Color;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class QueryStatusCallback extends StatusResponseHandler {

    final HotTipXqActivity activity;

    QueryStatusCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new QueryStatusTypeToken(this).getType(), response);
        if (responseEntity.getData() == null || !responseEntity.getMessage().equals("查询成功")) {
        } else {
            activity.applyRefundView.setTextColor(Color.rgb(153, 153, 153));
            activity.applyRefundView.setEnabled(false);
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new QueryStatusErrorTypeToken(this).getType(), response);
        // Both conditions are required; an error body with null data is ignored even if the
        // message matches.
        if (responseEntity.getData() != null && responseEntity.getMessage().equals("查询失败")) {
            activity.applyRefundView.setTextColor(Color.parseColor("#2e2723"));
            activity.applyRefundView.setEnabled(true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
