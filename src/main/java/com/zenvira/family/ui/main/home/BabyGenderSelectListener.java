package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class BabyGenderSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final BabyfilemanagementActivity activity;

  BabyGenderSelectListener(BabyfilemanagementActivity paramBabyfilemanagementActivity)
  {
    this.activity = paramBabyfilemanagementActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Maps spinner labels to sex codes: "男宝" gives 1 and "女宝" gives 2. Any other label leaves sex
    // unchanged.
    String str = paramAdapterView.getItemAtPosition(paramInt).toString();
    if (str.equals("男宝"))
      this.activity.sex = 1;
    if (str.equals("女宝"))
      this.activity.sex = 2;
  }

  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
