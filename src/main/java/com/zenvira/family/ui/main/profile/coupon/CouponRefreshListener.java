/*
 * On pull-to-refresh, empties the shared coupon list and notifies the adapter so the old rows
 * disappear, then requests page 1 again.
 */
package com.zenvira.family.ui.main.profile.coupon;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class CouponRefreshListener implements OnRefreshListener {
    final CouponFragment fragment;

    CouponRefreshListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.coupons.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadPage(1);
    }
}
