/*
 * Writes the date chosen in the birth dialog into the step-one fragment's birthDateView as
 * year-month-day text.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BirthDateListener implements DatePickerDialog.OnDateSetListener {

    private BabyStepOneFragment fragment;

    BirthDateListener(BabyStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);

        // Months come zero-based, so 1 is added: monthOfYear 0 is written as 1. Neither month nor
        // day is zero-padded.
        String babyBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        fragment.birthDateView.setText(babyBirth);
    }
}
