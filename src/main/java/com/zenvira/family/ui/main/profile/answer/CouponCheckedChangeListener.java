/*
 * Passes a coupon radio button's checked change to the holder's CouponCheckListener, together with
 * the holder's layout position.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.CompoundButton;

class CouponCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CouponListAdapter.CouponViewHolder holder;
    final CouponListAdapter adapter;

    CouponCheckedChangeListener(CouponListAdapter.CouponViewHolder holder, CouponListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // checkListener is non-null here because the holder only attaches this listener when it
        // was given one.
        holder.checkListener.onCouponChecked(holder.getLayoutPosition(), isChecked);
    }
}
