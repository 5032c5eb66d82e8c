/*
 * Closes the payment dialog opened by FindFragment.showPayDialog without starting any payment.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class CancelPayClickListener implements View.OnClickListener {
    final FindFragment fragment;

    CancelPayClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.payDialog.dismiss();
    }
}
