/*
 * Click handler that hides MainActivity's coupon layout by setting it to GONE, which also releases
 * the space it took.
 */
package com.zenvira.family.ui.main;

import android.view.View;

// 关闭优惠券
class HideBannerClickListener implements View.OnClickListener {
  private final MainActivity activity;

  HideBannerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.couponLayout.setVisibility(View.GONE);

  }
}
