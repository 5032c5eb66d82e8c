package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.zenvira.family.util.LoadingDialogUtil;

class TraceConfirmListener implements View.OnClickListener {
    final TraceActivity activity;

    TraceConfirmListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payDialog.dismiss();
        // TraceWxOrderCallback dismisses this loading indicator once a response has been parsed.
        LoadingDialogUtil.showLoading(activity);
        activity.createWxOrder();
    }
}
