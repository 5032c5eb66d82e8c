/*
 * Finishes the CashSuccess screen it was built with when its view is clicked, returning to the
 * activity below it.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CashSuccess activity;

    FinishClickListener(CashSuccess self) {
        this.activity = self;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
