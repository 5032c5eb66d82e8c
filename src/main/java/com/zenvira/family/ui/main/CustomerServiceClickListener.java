/*
 * Click handler that opens ConsultCustomerServiceActivity, using MainActivity both as the intent's
 * context and as the activity that starts it.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.talk.ConsultCustomerServiceActivity;

// 客服
class CustomerServiceClickListener implements View.OnClickListener {
  private final MainActivity activity;

  CustomerServiceClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, ConsultCustomerServiceActivity.class));
  }
}
