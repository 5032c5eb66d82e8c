/*
 * Runs the booking manager screen: a horizontal strip of seven days starting today, and a vertical
 * list of that day's bookings. onCreate builds both lists and their adapters, and onCreateView
 * attaches them, selects the first day and sends the first query. Tapping a day reselects it and
 * queries again, and BookingCallback fills the shared bookings list and redraws it. A menu item
 * opens the consultation history screen.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.MonthDayAndWeek;
import com.zenvira.family.model.impl.doctor.BookingItem;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.ui.main.doctor.consultation.history.FaceConsultationHistoryFragment;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingFragment extends BaseFragment {

    /**
     * Read from the "user Id" argument, so callers must use that exact key with its space. It
     * stays 0 when no arguments are given and is sent with every query.
     */
    int userId;

    /**
     * DayAdapter and DayClickListener share this same instance and index it by row position.
     */
    List<MonthDayAndWeek> days;
    DayAdapter dayAdapter;

    /**
     * BookingCallback clears and fills this list, and BookingAdapter and BookingClickListener read
     * the same instance.
     */
    List<BookingItem> bookings;
    BookingAdapter bookingAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            userId = getArguments().getInt("user Id");
        }

        days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        long currentTime = c.getTimeInMillis();
        for (int i = 0; i < 7; i++) {
            // Adds whole days of 86,400,000 ms each. For i = 6 the product is 518,400,000, which
            // still fits in an int.
            long time = currentTime + i * 24 * 60 * 60 * 1000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            days.add(new MonthDayAndWeek(calendar));
        }
        // getActivity() must be non-null here, because DayAdapter reads its resources from this
        // context when it is built.
        dayAdapter = new DayAdapter(getActivity(), days, new DayClickListener(this));

        bookings = new ArrayList<>();
        bookingAdapter = new BookingAdapter(bookings, new BookingClickListener(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_manager,
                container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.daysRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity());
        layoutManager
                .setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dayAdapter);

        RecyclerView bookingRecyclerView = (RecyclerView) view.findViewById(R.id.bookingRecyclerView);
        LinearLayoutManager bookingLayoutManager = new LinearLayoutManager(
                getActivity());
        bookingLayoutManager
                .setOrientation(LinearLayoutManager.VERTICAL);
        bookingRecyclerView.setLayoutManager(bookingLayoutManager);
        bookingRecyclerView.setAdapter(bookingAdapter);

        // Each time the view is rebuilt, such as on return from a back-stack entry, the first day
        // is marked selected and its bookings are requested again.
        MonthDayAndWeek day = days.get(0);
        day.setSelect(true);
        dayAdapter.notifyDataSetChanged();

        loadBookings(userId, day.getDate());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SubActivity) getActivity()).getSupportActionBar().setTitle(
                "预约管理");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Group, item id and order are all 100. onOptionsItemSelected and onPrepareOptionsMenu
        // look the item up by that same id, so all three must change together.
        menu.add(100,100,100,"已面诊记录");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean consumed = false;
        // Other ids go to the base handling so the action bar's own items still work.
        if (item.getItemId() == 100) {
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout,new FaceConsultationHistoryFragment()).commit();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }



    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem delete = menu.findItem(100);

        delete.setVisible(true);

    }

    //根据统一的日期来获取预约事件
    final void loadBookings(int userId, String date) {
        BookingCallback callback = new BookingCallback(this);
        // Query parameters are the action name, the user id as decimal text, and the day's date
        // string from MonthDayAndWeek.getDate.
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "QueryChildren_Bespeak");
        param.put("UserID", "" + userId);
        param.put("Date", date);

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "login", null, param, callback, callback);
    }

}
