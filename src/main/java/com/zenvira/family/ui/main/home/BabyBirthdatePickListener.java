/*
 * Writes the date chosen in a date picker dialog into the baby profile activity as a
 * year-month-day string and shows it in the birth date view.
 */
package com.zenvira.family.ui.main.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BabyBirthdatePickListener
  implements DatePickerDialog.OnDateSetListener
{
  final BabyfilemanagementActivity activity;

  BabyBirthdatePickListener(BabyfilemanagementActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
  {
    Calendar.getInstance().set(year, month, dayOfMonth);
    // DatePicker months are zero-based, hence the +1; month 0 and day 5 end the string with -1-5,
    // with no zero padding.
    this.activity.birthDate = (year + "-" + (month + 1) + "-" + dayOfMonth);
    this.activity.birthDateView.setText(this.activity.birthDate);
  }
}
