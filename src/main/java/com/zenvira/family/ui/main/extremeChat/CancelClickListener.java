/*
 * Closes the pay dialog owned by ConsultPayManager when the cancel view is tapped, without
 * touching any order state.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

/**
 * 关闭支付对话框
 */
class CancelClickListener implements View.OnClickListener {
    final ConsultPayManager owner;

    CancelClickListener(ConsultPayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.payDialog.dismiss();
        }
    }
