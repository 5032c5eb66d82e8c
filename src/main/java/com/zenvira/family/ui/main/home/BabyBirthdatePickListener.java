package com.zenvira.family.ui.main.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BabyBirthdatePickListener
  implements DatePickerDialog.OnDateSetListener
{
  final BabyfilemanagementActivity activity;

  BabyBirthdatePickListener(BabyfilemanagementActivity paramBabyfilemanagementActivity)
  {
    this.activity = paramBabyfilemanagementActivity;
  }

  @Override
  public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    Calendar.getInstance().set(paramInt1, paramInt2, paramInt3);
    // The picker's month is zero-based, hence +1. There is no zero padding, so 2015, 0, 5 gives
    // "2015-1-5".
    this.activity.birthDate = (paramInt1 + "-" + (paramInt2 + 1) + "-" + paramInt3);
    this.activity.birthDateView.setText(this.activity.birthDate);
  }
}
