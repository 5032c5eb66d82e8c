/*
 * Closes the pay dialog without starting any payment.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class CancelPayClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    CancelPayClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.payDialog.dismiss();
    }
}
