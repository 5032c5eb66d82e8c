/*
 * Shows the result of a booking and submits the booking order once. Time, title and address come
 * from the fragment arguments and are shown at once. The doctor, hospital, department and
 * appointment ids also come from the arguments, while the user and baby ids are read from shared
 * preferences. The first created view sends the order request, and BookingCallback later writes
 * the outcome into statusView, so that view must exist before the request goes out.
 */
package com.zenvira.family.ui.medical.booking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class BookingSuccessFragment extends BaseFragment implements View.OnClickListener{

    private TextView timeView;
    private TextView departmentView;
    private TextView addressView;
    private int babyId;
    private int userId;
    private int doctorId;
    private int hospitalId;
    private int departmentId;
    private int appointmentId;
    private StatusResponseHandler callback;
    private String time;
    /**
     * Package-private so that BookingCallback can write the booking result into it.
     */
    TextView statusView;
    private boolean orderSent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_booking_success,container,false);

        view.findViewById(R.id.tv_medical_one).setOnClickListener(this);
        view.findViewById(R.id.tv_medical_more).setOnClickListener(this);

        statusView = (TextView) view.findViewById(R.id.success_or_failure);
        timeView = (TextView) view.findViewById(R.id.time);
        departmentView = (TextView) view.findViewById(R.id.department);
        addressView = (TextView) view.findViewById(R.id.address);

        time = getArguments().getString("time");
        departmentView.setText(getArguments().getString("title"));
        addressView.setText(getArguments().getString("address"));
        timeView.setText(time);

        // The preference file ID holds the current ids; a missing babyid or userid reads as 0 and
        // is sent as "0".
        SharedPreferences babyID = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
        babyId = babyID.getInt("babyid", 0);
        userId = babyID.getInt("userid", 0);

        // Bundle.getInt gives 0 for a missing key, so an absent id is sent as 0 rather than
        // failing.
        doctorId = getArguments().getInt("doctorId");
        hospitalId = getArguments().getInt("hospitalId");
        departmentId = getArguments().getInt("departmentId");
        appointmentId = getArguments().getInt("ApppintID");

        // Created before the request, so every response path reports into this fragment's
        // statusView.
        callback = new BookingCallback(this);
        // This is called from onCreateView, so the order request is sent only for the first view
        // of a new fragment, not for a recreated or restored one.
        if (!orderSent && savedInstanceState == null) {
            orderSent = true;
            insertBooking();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The first link returns to MainActivity; the second only shows a toast.
        switch (v.getId()){
            case R.id.tv_medical_one:
                Intent intent = new Intent(getActivity(),MainActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_medical_more:
                Toast.makeText(getActivity(),"了解更多疾病知识",Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }

    }

    //提交预约订单
    private void insertBooking() {
        // Every value goes as a string; for example, userId 42 is sent as "42".
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "InsertBookingOrder");
        param.put("UserID", userId + "");
        param.put("BabyID", babyId + "");
        param.put("HospitalID", hospitalId + "");
        param.put("DepartID", departmentId + "");
        param.put("DoctorID", doctorId + "");
        param.put("ApppintID", appointmentId + "");
        // The same BookingCallback object fills both handler arguments of sendRequest.
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "BookingSuccess", null, param, callback, callback);
    }
}
