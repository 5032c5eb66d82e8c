/*
 * Click handler that opens SelectNewsActivity from MainActivity with a plain intent that carries
 * no extras and expects no result.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.news.SelectNewsActivity;

// 育儿资讯入口
class SelectNewsClickListener implements View.OnClickListener {
  private final MainActivity activity;

  SelectNewsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, SelectNewsActivity.class);
    activity.startActivity(intent);
  }
}
