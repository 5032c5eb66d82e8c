/*
 * Answers a load-more swipe by ending the indicator at once, without requesting any further page.
 */
package com.zenvira.family.ui.main.profile.coupon;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class CouponLoadMoreListener implements OnLoadMoreListener {
    final CouponFragment fragment;

    CouponLoadMoreListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.swipeLayout.setLoadingMore(false);
    }
}
