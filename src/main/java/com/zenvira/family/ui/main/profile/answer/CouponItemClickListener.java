/*
 * Makes the tapped coupon row the adapter's single selection, then rebinds every coupon row so
 * bindItem checks the radio button on that row alone.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class CouponItemClickListener implements View.OnClickListener {
    final CouponListAdapter.CouponViewHolder holder;
    final CouponListAdapter adapter;

    CouponItemClickListener(CouponListAdapter.CouponViewHolder holder, CouponListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemRangeChanged(0, adapter.coupons.size());
    }
}
