/*
 * Shows a vertical list of bookings and an options menu. The list object is created once in
 * onCreate and handed to the adapter. onStart clears it, refills it with seven BookingInfoImpl
 * entries built from the ids "1" to "7" and notifies the adapter, so each return to the foreground
 * rebuilds the same seven rows. The menu's add item starts a RongHelper, and the search button is
 * wired to onClick.
 */
package com.zenvira.family.ui.eventReminder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.myBooking.BookingInfoImpl;
import com.zenvira.family.rongim.RongHelper;

import java.util.ArrayList;
import java.util.List;

public class EventReminderActivity extends BackActivity implements View.OnClickListener {

    private List<BookingInfoImpl> bookings;
    private BookingAdapter adapter;
    private EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_reminder);
        setBackButtonEnabled(true);
        bookings = new ArrayList<>();
        // The adapter gets this list at creation; onStart later changes the same list object in
        // place rather than replacing the field.
        adapter = new BookingAdapter(bookings);
        searchInput = (EditText) findViewById(R.id.et_search_input);
        ((Button) findViewById(R.id.bt_search)).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing first keeps repeated onStart calls from appending duplicates; without it the
        // list would grow by seven on every restart.
        bookings.clear();
        bookings.add(new BookingInfoImpl("1"));
        bookings.add(new BookingInfoImpl("2"));
        bookings.add(new BookingInfoImpl("3"));
        bookings.add(new BookingInfoImpl("4"));
        bookings.add(new BookingInfoImpl("5"));
        bookings.add(new BookingInfoImpl("6"));
        bookings.add(new BookingInfoImpl("7"));
        // Needed after the bulk change so the RecyclerView redraws the new rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_event_reminder, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rc;
        int id = item.getItemId();
        // Returns true when the add item is handled here; any other item goes to the base class.
        if (id == R.id.action_add_event_reminder) {
            new RongHelper(this).start();
            rc = true;
        } else
            rc = super.onOptionsItemSelected(item);
        return rc;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_search:
                break;
        }
    }
}
