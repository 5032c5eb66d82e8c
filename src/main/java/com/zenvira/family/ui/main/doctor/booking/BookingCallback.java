/*
 * Handles the reply to a booking query. A success body is parsed as a response entity holding a
 * list of bookings, which replaces the fragment's list before the booking adapter redraws.
 * Request, server and network errors each show their message in a long toast. It writes straight
 * into the fragment's package-visible fields, so those must already exist from onCreate.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.doctor.BookingItem;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingCallback extends StatusResponseHandler {

    final BookingFragment fragment;

    BookingCallback(BookingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        // Cleared first so that the reply for a newly picked day replaces the earlier day's rows
        // instead of adding to them. When the data list is missing, the list stays empty and the
        // message is shown instead.
        fragment.bookings.clear();

        ResponseEntity<List<BookingItem>> entity = GsonUtil.getInstance()
                .fromJsonType(new BookingTypeToken(this).getType(), result);
        List<BookingItem> items = entity.getData();
        if (items != null) {
            fragment.bookings.addAll(items);
        } else {
            Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
        }

        fragment.bookingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String result) {
        ResponseEntity entity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String result) {
        ResponseEntity entity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message = getErrorResponseMessage(error);
        // Falls back to the error's own text when no message can be taken from the response.
        Toast.makeText(fragment.getActivity(), message == null ? error.toString() : message, Toast.LENGTH_LONG).show();
    }

}
