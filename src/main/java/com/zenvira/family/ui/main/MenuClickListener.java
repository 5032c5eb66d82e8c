/*
 * Click handler that delegates to MainActivity.loadBabyProfile, which holds all the behaviour for
 * this tap.
 */
package com.zenvira.family.ui.main;

import android.view.View;

// 管理孩子
class MenuClickListener implements View.OnClickListener {
  private final MainActivity activity;

  MenuClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadBabyProfile();
  }
}
