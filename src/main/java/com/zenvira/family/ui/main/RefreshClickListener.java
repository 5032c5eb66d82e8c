/*
 * Click handler that asks MainActivity to send its coupon-claim request through claimCoupon.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
  private final MainActivity activity;

  RefreshClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // 领取优惠券请求
    activity.claimCoupon();
  }
}
