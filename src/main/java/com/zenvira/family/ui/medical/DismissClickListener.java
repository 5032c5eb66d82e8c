/*
 * Click handler that only dismisses the owner fragment's payment dialog, closing it without
 * starting either payment path.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

/**
 * 关闭对话框
 */
class DismissClickListener implements View.OnClickListener {
    final MedicalFragment owner;

    DismissClickListener(MedicalFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View view) {
        owner.payDialog.dismiss();
    }
}
