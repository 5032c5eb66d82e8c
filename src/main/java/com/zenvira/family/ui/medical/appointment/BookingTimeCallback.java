/*
 * Handles the reply to the bookable-time query that ReservationFragment sends. The JSON body is
 * parsed into CanBookingTime records, which are appended to the fragment's lists, and then the
 * grid adapter is told to redraw. The three error callbacks do nothing.
 */
package com.zenvira.family.ui.medical.appointment;

import com.android.volley.VolleyError;
import com.zenvira.family.model.CanBookingTime;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingTimeCallback extends StatusResponseHandler {
    final ReservationFragment fragment;

    BookingTimeCallback(ReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        // The TypeToken subclass keeps the full generic type, so Gson builds
        // ResponseEntity<List<CanBookingTime>> instead of plain maps.
        ResponseEntity<List<CanBookingTime>> entity = GsonUtil.getInstance().fromJsonType(new BookingTimeListType(this).getType(), data);
        fragment.bookingTimes.addAll(entity.getData());


        // Both lists start empty, so labels go in the same order as bookingTimes and grid position
        // i matches bookingTimes entry i when a slot is tapped.
        for (int i = 0; i < fragment.bookingTimes.size(); i++) {
            CanBookingTime time = fragment.bookingTimes.get(i);
            fragment.timeLabels.add(time.getAppointmentTime());
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
