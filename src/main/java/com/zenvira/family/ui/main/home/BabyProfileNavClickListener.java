/*
 * On click, opens BabyProfileNavActivity and finishes the profile editor, so pressing back from
 * the new screen does not return to the editor.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.baby.BabyProfileNavActivity;

class BabyProfileNavClickListener
  implements View.OnClickListener
{
  final BabyfilemanagementActivity activity;

  BabyProfileNavClickListener(BabyfilemanagementActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.startActivity(new Intent(this.activity, BabyProfileNavActivity.class));
    this.activity.finish();
  }
}
