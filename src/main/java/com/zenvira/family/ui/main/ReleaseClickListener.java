/*
 * Opens ReleaseActivity for a result with request code 9306, so MainActivity's result handling
 * must check that same code to receive what the release screen returns.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.find.ReleaseActivity;

// 发布
class ReleaseClickListener implements View.OnClickListener {
  private final MainActivity activity;

  ReleaseClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, ReleaseActivity.class);
    activity.startActivityForResult(intent, 9306);
  }
}
