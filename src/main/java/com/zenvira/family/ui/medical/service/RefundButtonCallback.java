/*
 * Shows or hides the refund button from a refund-eligibility query. A success with data and the
 * exact success message labels the button and makes it visible. A server error with the exact
 * failure message hides the button and clears its text. Other replies and network errors leave it
 * unchanged.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundButtonCallback extends StatusResponseHandler {

    final HotTipXqActivity activity;

    RefundButtonCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new RefundButtonTypeToken(this).getType(), response);
        if (responseEntity.getData() == null || !responseEntity.getMessage().equals("查询成功")) {
        } else {
            activity.applyRefundView.setText("申请退费");
            activity.applyRefundView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new RefundButtonErrorTypeToken(this).getType(), response);
        // Only the message is compared here, and data may be null.
        if (responseEntity.getMessage().equals("查询失败")) {
            activity.applyRefundView.setVisibility(View.GONE);
            activity.applyRefundView.setText("");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
