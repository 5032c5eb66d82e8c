/*
 * On tap, records a point event (search on the home page, action enter) through UserPointRecorder,
 * then opens HomeSearchActivity; the record is submitted before the activity starts.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.home.HomeSearchActivity;

// 搜索
class HomeSearchClickListener implements View.OnClickListener {
  private final MainActivity activity;

  HomeSearchClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    UserPointRecorder.getInstance().setPoint("首页上的搜索").setAction("进入").submit();
    Intent intent = new Intent(activity, HomeSearchActivity.class);
    activity.startActivity(intent);
  }
}
