/*
 * Records the tapped slot in the fragment. It marks that a selection exists, builds selectedTime
 * from the date and the label, and takes the appointment id from the matching CanBookingTime.
 */
package com.zenvira.family.ui.medical.appointment;

import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.model.CanBookingTime;

class TimeItemClickListener implements AdapterView.OnItemClickListener {
    final ReservationFragment fragment;

    TimeItemClickListener(ReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.selected = true;
        fragment.selectedTime = fragment.appointmentDate + " " + fragment.timeLabels.get(i);

        CanBookingTime time = fragment.bookingTimes.get(i);
        fragment.appointmentId = time.getID();

    }
}
