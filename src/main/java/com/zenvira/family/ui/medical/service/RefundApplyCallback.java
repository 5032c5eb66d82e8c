/*
 * Handles the reply to a refund submission. A normal reply with non-null data and the message 增加成功
 * greys out the button, disables it so it cannot be tapped again, and shows a confirmation
 * Snackbar anchored on the adapter's rootView. A server-error reply with non-null data shows the
 * server's own message in a Snackbar. Request errors and Volley errors change nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundApplyCallback extends StatusResponseHandler {
    final ConsultationTraceAdapter adapter;
    final TextView textView;

    RefundApplyCallback(ConsultationTraceAdapter consultationTraceAdapter, TextView textView2) {
        adapter = consultationTraceAdapter;
        textView = textView2;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new RefundApplyTypeToken(this).getType(),response);
        if (responseEntity.getData()!=null&&responseEntity.getMessage().equals("增加成功")) {
//                    成功的处理
            textView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            textView.setEnabled(false);
            Snackbar.make(adapter.rootView, "您的申请已提交，请耐心等待。退款将1-3个工作日內到账", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity= GsonUtil.getInstance().fromJsonType(new RefundApplyErrorTypeToken(this).getType(),response);
        if (responseEntity.getData()!=null) {
//                   失败的处理
            Snackbar.make(adapter.rootView,responseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
