/*
 * Click listener that only closes the owning OrderPayDialog's dialog and starts no payment.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final OrderPayDialog owner;

    DismissListener(OrderPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
