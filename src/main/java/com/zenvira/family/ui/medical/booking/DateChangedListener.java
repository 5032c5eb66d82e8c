/*
 * Writes every picker date change into the fragment's selectedDate.
 */
package com.zenvira.family.ui.medical.booking;

import android.widget.DatePicker;

 class  DateChangedListener implements DatePicker.OnDateChangedListener {

    final DateTimePickerFragment fragment;

     DateChangedListener(DateTimePickerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int mYear, int mMonth, int dayOfMonth) {
        // Month is zero-based, so index 2 with day 5 gives year-3-5, unpadded.
        fragment.selectedDate = mYear+"-"+(mMonth+1)+"-"+dayOfMonth;
    }
}
