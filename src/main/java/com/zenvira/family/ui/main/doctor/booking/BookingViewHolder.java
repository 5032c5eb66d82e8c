/*
 * Holds the four text views of one booking row and puts the shared click listener on the row's
 * root view. The adapter writes the row position into the root view's tag, and the listener reads
 * it back to find the booking.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;

public class BookingViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    //医生姓名
    private TextView nameText;

    //医生头衔
    private TextView titleText;

    //医生所在科目
    private TextView departmentText;

    //预约时间
    private TextView timeText;

    public BookingViewHolder(View rootView,
                             View.OnClickListener clickListener) {
        super(rootView);
        this.rootView = rootView;
        // Set on the root so a tap anywhere on the row reaches the listener, with the row itself
        // passed as the clicked view.
        this.rootView.setOnClickListener(clickListener);
        nameText = (TextView) this.rootView.findViewById(R.id.tv_doctor_name);
        titleText = (TextView) this.rootView.findViewById(R.id.tv_doctor_title);
        departmentText = (TextView) this.rootView.findViewById(R.id.tv_doctor_department);
        timeText = (TextView) this.rootView.findViewById(R.id.tv_booking_time);
    }

    /**
     * Stored as an autoboxed Integer, which BookingClickListener casts back from the tag.
     */
    public void setPosition(int position) {
        this.rootView.setTag(position);
    }

    public TextView getNameText() {
        return nameText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getDepartmentText() {
        return departmentText;
    }

    public TextView getTimeText() {
        return timeText;
    }
}
