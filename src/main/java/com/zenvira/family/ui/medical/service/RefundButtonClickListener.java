/*
 * Routes a tap on a row's refund button to the adapter's confirmation dialog. It passes that
 * button along so the later reply can disable it.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

//申请退款
class RefundButtonClickListener implements View.OnClickListener{
    final ConsultationTraceAdapter.ConsultationViewHolder holder;
    final ConsultationTraceAdapter adapter;

    RefundButtonClickListener(ConsultationTraceAdapter.ConsultationViewHolder consultationViewHolder, ConsultationTraceAdapter consultationTraceAdapter) {
        holder = consultationViewHolder;
        adapter = consultationTraceAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmRefund(holder.refundButton);
    }
}
