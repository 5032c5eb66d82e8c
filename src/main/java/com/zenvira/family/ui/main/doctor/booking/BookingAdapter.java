/*
 * Shows booking items in a vertical list. Each row is inflated from the booking item layout and
 * given the one shared click listener. Binding writes the row position into the row's tag, then
 * fills the doctor's name, title and department and the booking time.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.doctor.BookingItem;

import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<BookingViewHolder> {

    /**
     * This is the caller's own list, held by reference. The owner changes it and then calls
     * notifyDataSetChanged to refresh the rows.
     */
    private List<BookingItem> items;

    private View.OnClickListener clickListener;

    public BookingAdapter(List<BookingItem> items,
                          View.OnClickListener clickListener) {
        super();
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public BookingViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.custom_view_booking_item, parent, false);
        BookingViewHolder holder = new BookingViewHolder(view,
                clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(BookingViewHolder holder,
                                 int position) {
        // A recycled holder gets its new position here. The one shared listener reads this tag to
        // tell which booking was tapped.
        holder.setPosition(position);
        holder.getNameText().setText(items.get(position).getDoctorName());

        holder.getTitleText().setText(items.get(position).getDoctorTitle());

        holder.getDepartmentText().setText(items.get(position).getDoctorDepartment());
        holder.getTimeText().setText(items.get(position).getBookingTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
