/*
 * Maps the gender spinner's selected label onto the activity's sex field: 1 for the boy label, 2
 * for the girl label.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class BabyGenderSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final BabyfilemanagementActivity activity;

  BabyGenderSelectListener(BabyfilemanagementActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    String label = parent.getItemAtPosition(position).toString();
    // Any other label leaves sex at its previous value, and so does onNothingSelected.
    if (label.equals("男宝"))
      this.activity.sex = 1;
    if (label.equals("女宝"))
      this.activity.sex = 2;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {
  }
}
