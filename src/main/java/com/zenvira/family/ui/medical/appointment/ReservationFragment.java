/*
 * Shows the bookable time slots for one doctor on one date and, once a slot is tapped, opens the
 * booking confirmation screen. onCreateView reads doctorId and AppointmentDate from the arguments,
 * sets a TimeAdapter over timeLabels and starts the query. BookingTimeCallback fills bookingTimes
 * and timeLabels. TimeItemClickListener writes selected, selectedTime and appointmentId. The
 * package-visible fields are the state these helpers share, so the lists must exist before the
 * request is sent.
 */
package com.zenvira.family.ui.medical.appointment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.CanBookingTime;
import com.zenvira.family.ui.medical.booking.BookingSuccessFragment;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationFragment extends BaseFragment implements View.OnClickListener {
    String appointmentDate;
    private GridView timeGrid;
    boolean selected = false;
    /**
     * These are the slot records from the server, and index i here matches index i in timeLabels.
     */
    List<CanBookingTime> bookingTimes;
    /**
     * TimeAdapter holds this same list, so adding labels and then notifying the adapter updates
     * the grid.
     */
    List timeLabels;
    TimeAdapter adapter;

    /**
     * This is AppointmentDate and the tapped label joined by one space.
     */
    String selectedTime;
    /**
     * 预约单 ID
     */
    int appointmentId;

    private TextView checkTimeView;

    private int doctorId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.date_fragment, container, false);
        timeGrid = (GridView) rootView.findViewById(R.id.grid_view);

        checkTimeView = (TextView) rootView.findViewById(R.id.tv_check_data_time);
        checkTimeView.setOnClickListener(this);

        // The lists and the adapter are created before loadBookingTimes runs, because the callback
        // appends to them and calls adapter.notifyDataSetChanged().
        bookingTimes = new ArrayList<>();
        timeLabels = new ArrayList();
        adapter = new TimeAdapter(getContext(), timeLabels);
        timeGrid.setAdapter(adapter);

        // The caller must set the arguments. A missing key gives 0 for doctorId and null for the
        // date.
        doctorId = getArguments().getInt("doctorId");
        appointmentDate = getArguments().getString("AppointmentDate");
        loadBookingTimes(doctorId, appointmentDate);

        timeGrid.setOnItemClickListener(new TimeItemClickListener(this));

        return rootView;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_data_time:
                // Until a slot has been tapped, selectedTime is still null and appointmentId is
                // still 0, so nothing is passed on.
                if (!selected) {
                    break;
                }
                // The confirmation fragment gets the chosen time and ids, plus the title, address,
                // hospital and department passed through from this fragment's own arguments.
                Bundle b = new Bundle();

                b.putString("time", selectedTime);

                b.putInt("ApppintID", appointmentId);
                b.putInt("doctorId",doctorId);

                /*往确定页面传递参数*/
                b.putString("title",getArguments().getString("title"));
                b.putString("address",getArguments().getString("address"));
                b.putInt("hospitalId", getArguments().getInt("hospitalId"));
                b.putInt("departmentId",getArguments().getInt("departmentId"));

                BookingSuccessFragment bookingSuccessFragment = new BookingSuccessFragment();
                bookingSuccessFragment.setArguments(b);
                // Using add, not replace, leaves this fragment underneath, and addToBackStack lets
                // Back remove the confirmation screen and return here.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frameLayout, bookingSuccessFragment)
                        .commit();
                break;
        }

    }

    private void loadBookingTimes(int doctorId, String date) {
        BookingTimeCallback callback = new BookingTimeCallback(this);

        // The form parameters name the query action and send the doctor id and the date as
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryDoctor_Appointment");
        params.put("DoctorID", "" + doctorId);
        params.put("ApppintDate", "" + date);

        // The same callback object serves as both the success listener and the error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "can_booking", null, params, callback, callback);
    }
}
