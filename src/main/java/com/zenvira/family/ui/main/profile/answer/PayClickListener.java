/*
 * Starts coupon payment only after a coupon has been chosen. A selectedCouponId of -1 means none
 * is chosen, and a snackbar prompt appears instead.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.support.design.widget.Snackbar;
import android.view.View;

class PayClickListener implements View.OnClickListener {
    final UseCouponPayActivity activity;

    PayClickListener(UseCouponPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedCouponId == -1)
            Snackbar.make(activity.container, "请选择一张优惠券", Snackbar.LENGTH_SHORT).show();
        else
            activity.payWithCoupon();
    }
}
