/*
 * Gson type token capturing the generic response-of-list type, so the booking configuration
 * callback can parse entries into typed objects instead of raw maps.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingConfigType extends TypeToken<ResponseEntity<List<PeizhiInfo2>>> {

    final BookingConfigCallback parent;

    BookingConfigType(BookingConfigCallback parent) {
        this.parent = parent;
    }
}
