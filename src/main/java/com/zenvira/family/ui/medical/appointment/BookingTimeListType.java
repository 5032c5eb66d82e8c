/*
 * A named TypeToken subclass keeps its type argument, so getType() returns
 * ResponseEntity<List<CanBookingTime>> for Gson to parse into.
 */
package com.zenvira.family.ui.medical.appointment;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.CanBookingTime;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingTimeListType extends TypeToken<ResponseEntity<List<CanBookingTime>>> {
    final BookingTimeCallback callback;

    BookingTimeListType(BookingTimeCallback callback) {
        this.callback = callback;
    }
}
