/*
 * Handles a tap on a day. The row tag gives the position, the strip moves its highlight there, and
 * the fragment queries that day's bookings using its stored user id.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.view.View;

import com.zenvira.family.model.impl.MonthDayAndWeek;

class DayClickListener implements View.OnClickListener {

    final BookingFragment fragment;

    DayClickListener(BookingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        MonthDayAndWeek day = fragment.days.get(position);
        if (day != null) {
            fragment.dayAdapter.selectDay(position);
            fragment.loadBookings(fragment.userId, day.getDate());
        }
    }

}
