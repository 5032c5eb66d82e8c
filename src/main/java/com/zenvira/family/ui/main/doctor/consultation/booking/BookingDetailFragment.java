/*
 * Shows the details of one booking and lets the user confirm it. onCreate parses a JSON string
 * from the "Data" argument into a BookingItem. onCreateView fills six text views from that item
 * through formatted string resources. Clicking the confirm button swaps in a QR code fragment.
 * Because onCreateView reads bookingItem without a null check, the fragment needs a non-null
 * "Data" argument that parses to an object.
 */
package com.zenvira.family.ui.main.doctor.consultation.booking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.doctor.BookingItem;
import com.zenvira.family.ui.baby.bindingData.demo.QRCodeBuilderFragment;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.GsonUtil;

/**
 * 预约详细信息
 */

public class BookingDetailFragment extends BaseFragment implements View
        .OnClickListener {

    /**
     * Set only in onCreate, from the "Data" argument; stays null if the arguments or that string
     * are missing.
     */
    private BookingItem bookingItem;

    private TextView dateView;
    private TextView timeView;
    private TextView infoView;
    private TextView addressView;
    private TextView phoneView;
    private TextView typeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            String data = getArguments().getString("Data");
            if (data != null) {
                bookingItem = GsonUtil.getInstance().fromJsonClass(BookingItem.class, data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_detail, container, false);

        dateView = (TextView) view.findViewById(R.id.tv_booking_date);
        timeView = (TextView) view.findViewById(R.id.tv_booking_time);
        infoView = (TextView) view.findViewById(R.id.tv_booking_info);
        addressView = (TextView) view.findViewById(R.id.tv_booking_address);
        phoneView = (TextView) view.findViewById(R.id.tv_phone);
        typeView = (TextView) view.findViewById(R.id.tv_booking_type);

        // Each value is inserted into a format string resource, so the label wording lives in
        // resources; this is the first use of bookingItem and throws if it is null.
        dateView.setText(getString(R.string.booking_date_format, bookingItem.getBookingDate()));
        timeView.setText(getString(R.string.booking_time_format, bookingItem.getBookingTime()));
        infoView.setText(getString(R.string.booking_info_format, bookingItem.getDoctorName
                (), bookingItem.getDoctorTitle(), bookingItem.getDoctorDepartment()));
        addressView.setText(getString(R.string.booking_address_format, bookingItem.getBookingAddress()));
        phoneView.setText(getString(R.string.booking_phone_format, bookingItem.getPhone()));
        typeView.setText(getString(R.string.booking_type_format, bookingItem.getBookingType()));

        // The four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        view.findViewById(R.id.bt_edit_booking).setOnClickListener(this);
        view.findViewById(R.id.bt_cancel_booking).setOnClickListener(this);
        view.findViewById(R.id.bt_booking_yes).setOnClickListener(this);
        view.findViewById(R.id.bt_booking_no).setOnClickListener(this);
        return view;
    }

    /**
     * Sets the title on every resume, so it comes back when the QR fragment is popped off the back
     * stack; the cast requires the host to be a SubActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SubActivity) getActivity()).getSupportActionBar().setTitle("预约详细信息");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_booking_yes:
                // Passes a fixed string under the key "qr content", replaces the R.id.frameLayout
                // container, and adds the change to the back stack so Back returns here.
                Fragment fragment = new QRCodeBuilderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("qr content", "test");
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
                break;
        }
    }
}
