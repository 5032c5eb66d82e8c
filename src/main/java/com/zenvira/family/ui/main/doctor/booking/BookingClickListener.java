/*
 * Opens the detail screen for a tapped booking. The row's position tag picks the item from the
 * fragment's list. The item is serialized to JSON under the "Data" argument and shown in place of
 * the frame layout, with a back-stack entry so Back returns to the list.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.os.Bundle;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.doctor.BookingItem;
import com.zenvira.family.ui.main.doctor.consultation.booking.BookingDetailFragment;
import com.zenvira.family.util.GsonUtil;

class BookingClickListener implements View.OnClickListener {

    final BookingFragment fragment;

    BookingClickListener(BookingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Relies on BookingViewHolder.setPosition having tagged the row with an Integer.
        int position = (Integer) view.getTag();
        BookingItem item = fragment.bookings.get(position);
        BookingDetailFragment bookingDetailFragment = new BookingDetailFragment();
        Bundle args = new Bundle();
        args.putString("Data", GsonUtil.getInstance().toJson(item));
        bookingDetailFragment.setArguments(args);
        fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout, bookingDetailFragment).commit();
    }

}
