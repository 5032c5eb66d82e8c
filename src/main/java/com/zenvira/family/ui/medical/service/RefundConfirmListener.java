/*
 * Handles the refund confirmation dialog. The positive button calls applyRefund with the stored
 * button. The negative button, and any other value of which, does nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.content.DialogInterface;
import android.widget.TextView;

class RefundConfirmListener implements DialogInterface.OnClickListener{
    final ConsultationTraceAdapter adapter;
    final TextView textView;

    RefundConfirmListener(ConsultationTraceAdapter consultationTraceAdapter, TextView textView2) {
        adapter = consultationTraceAdapter;
        textView = textView2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                adapter.applyRefund(textView);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
