/*
 * Sets one row's refund button from the reply to the existing-refund query. A normal reply with
 * non-null data and the message 查询成功 greys the button and disables it. A server-error reply with
 * the message 查询失败 colours it #fcf0a5 and enables it. Other replies and network errors leave the
 * button in whatever state bindItem and the overtime check gave it.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.Color;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundQueryCallback extends StatusResponseHandler {
    final ConsultationTraceAdapter adapter;
    final ConsultationTraceAdapter.ConsultationViewHolder holder;

    RefundQueryCallback(ConsultationTraceAdapter consultationTraceAdapter, ConsultationTraceAdapter.ConsultationViewHolder holder) {
        adapter = consultationTraceAdapter;
        this.holder=holder;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new RefundQueryTypeToken(this).getType(),response);
        if (responseEntity.getData()!=null&&responseEntity.getMessage().equals("查询成功")) {
//                    查询成功的处理
            holder.refundButton.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            holder.refundButton.setEnabled(false);
            Log.e("====","====查询成功====");
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new RefundQueryErrorTypeToken(this).getType(),response);
        if (responseEntity.getMessage().equals("查询失败")) {
//                    查询失败的处理
            holder.refundButton.setTextColor(Color.parseColor("#fcf0a5"));
            holder.refundButton.setEnabled(true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
