/*
 * On tap, opens myActivity with MainActivity's h5Url as the URL extra, then hides the activity
 * container. The URL is read at click time, so later changes to h5Url are picked up.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.myactivity.myActivity;

// 我的活动入口
class MyActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  MyActivityClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent menuIntent = new Intent(activity, myActivity.class);
    String s = activity.h5Url;
    menuIntent.putExtra("URL", s);
    activity.startActivity(menuIntent);
    activity.activityContainer.setVisibility(View.GONE);
  }
}
