/*
 * Turns a date picked in the dialog into a year-month-day string, stores it as the activity's
 * birthDate and shows it in the birth text view.
 */
package com.zenvira.family.ui.main.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
    final BabyfileActivity activity;

    BirthdayPickerListener(BabyfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        // DatePicker months start at zero, hence the +1. There is no zero padding, so 5 March 2020
        // gives 2020-3-5.
        activity.birthDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        activity.birthText.setText(activity.birthDate);
    }
}
