/*
 * Writes the date chosen in the treatment date picker into the upload fragment's date field.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final UploadCaseFileFragment fragment;

    DatePickerListener(UploadCaseFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so it is incremented; parts are not zero-padded, so
        // month 2 and day 5 give Y-3-5.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        fragment.treatmentDateView.setText(date);
    }
}
