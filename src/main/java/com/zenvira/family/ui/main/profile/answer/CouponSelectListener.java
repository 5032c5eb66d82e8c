/*
 * Saves the id of the coupon at the checked position in selectedCouponId, which PayClickListener
 * requires to differ from -1 before it pays.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.zenvira.family.model.MyCouponList;

class CouponSelectListener implements CouponListAdapter.CouponCheckListener {
    final UseCouponPayActivity activity;

    CouponSelectListener(UseCouponPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponChecked(int position, boolean isChecked) {
        // Unchecking does nothing, so the id of the last checked coupon stays selected.
        if (isChecked) {
            activity.selectedCouponId = activity.coupons.get(position).getCouponID();
            Log.d("check", position + "-" + activity.selectedCouponId);
        }
    }
}
