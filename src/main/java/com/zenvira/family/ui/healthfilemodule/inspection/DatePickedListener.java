/*
 * Writes the date picked in a DatePickerDialog into the fragment's dateView as year-month-day
 * text.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final UploadCheckFileFragment fragment;

    DatePickedListener(UploadCheckFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, hence the plus one; nothing is zero-padded, so month 8
        // and day 3 end in "-9-3".
        String date = year + "-" + (month + 1) + "-" + day;
        fragment.dateView.setText(date);
    }
}
