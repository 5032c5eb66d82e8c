/*
 * Subclasses Gson's TypeToken so that getType returns the full generic
 * ResponseEntity<List<BookingItem>> type used to parse the booking reply.
 */
package com.zenvira.family.ui.main.doctor.booking;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.doctor.BookingItem;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingTypeToken extends
        TypeToken<ResponseEntity<List<BookingItem>>> {

    final BookingCallback owner;

    BookingTypeToken(BookingCallback owner) {
        super();
        this.owner = owner;
    }

}
