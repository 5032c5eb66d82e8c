/*
 * Applies the server's overtime check to one row's refund button. A normal reply whose data is
 * "true" shows the button with the 申请退费 label. A server-error reply whose data is "false" hides
 * the button and clears its text. Any other reply, request error or Volley error leaves the button
 * as bindItem and the other reply set it.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class OvertimeCheckCallback extends StatusResponseHandler {
    final ConsultationTraceAdapter adapter;
    final ConsultationTraceAdapter.ConsultationViewHolder holder;

    OvertimeCheckCallback(ConsultationTraceAdapter consultationTraceAdapter, ConsultationTraceAdapter.ConsultationViewHolder consultationViewHolder) {
        adapter = consultationTraceAdapter;
        holder = consultationViewHolder;
    }

    @Override
    public void onOperation(String responseString) {
        // The TypeToken subclass gives Gson the ResponseEntity type to parse into.
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new OvertimeCheckTypeToken(this).getType(),responseString);
        if (responseEntity.getData().equals("true")) {
//                可退款
            Log.d("--------", "=======");
            holder.refundButton.setText("申请退费");
            holder.refundButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestError(String responseString) {

    }

    @Override
    public void onServerError(String responseString) {
        // A server-error reply is parsed the same way, with its own token.
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new OvertimeCheckErrorTypeToken(this).getType(),responseString);
        if (responseEntity.getData().equals("false")) {
//                   已超时，不能申请退款
            holder.refundButton.setVisibility(View.GONE);
            holder.refundButton.setText("");
            Log.d("=====", "==onServerError====");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
