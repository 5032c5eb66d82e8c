package com.zenvira.family.ui.medical.booking;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.ui.medical.appointment.ReservationFragment;

import java.util.Calendar;

/**
 * 预约时间  Booking time
 */
public class DateTimePickerFragment extends BaseFragment implements View.OnClickListener{

    private int year;
    private int month;
    private int day;
    /**
     * Written by DateChangedListener as "year-month-day". Until the user changes the picker date,
     * it is the date that the picker shows when its first view is restored.
     */
    String selectedDate;

    private DatePicker datePicker;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_date_time_picker,container,false);

        datePicker = (DatePicker) view.findViewById(R.id.medical_dp);

        //通过获得初始化日期
        Calendar calendar  = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which is what DatePicker.init expects, so no adjustment
        // is needed here.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePicker.init(year, month, day, new DateChangedListener(this));

        recyclerView = (RecyclerView) view.findViewById(R.id.medical_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);


        //时间选择
        TextView textViewMorning = (TextView) view.findViewById(R.id.tv_data_time_morning);
        TextView textViewMiddle = (TextView) view.findViewById(R.id.tv_data_time);
        TextView textViewNight = (TextView) view.findViewById(R.id.tv_data_time_night);

        //事件点击
        textViewMorning.setOnClickListener(this);
        textViewMiddle.setOnClickListener(this);
        textViewNight.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Until a date is picked, the chosen date is the one that the picker shows.
        if (selectedDate == null) {
            new DateChangedListener(this).onDateChanged(datePicker, datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth());
        }
    }

    /** The result page for the doctor and place that this picker was opened with. */
    private BookingSuccessFragment successPage() {
        BookingSuccessFragment page = new BookingSuccessFragment();
        page.setArguments(getArguments());
        return page;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The morning and night slots put BookingSuccessFragment on top with add(). The picker
            // stays in the container underneath, and back returns to it.
            case R.id.tv_data_time_morning:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frameLayout,successPage())
                        .commit();
                break;
            case R.id.tv_data_time:
                // Passes on the doctor, hospital, department, title and address from this
                // fragment's arguments. The picked date is added too and is the initial date if
                // none was changed.
                Bundle bundle =new Bundle();
                bundle.putString("AppointmentDate",selectedDate);
                bundle.putInt("doctorId",getArguments().getInt("doctorId"));
                bundle.putString("title",getArguments().getString("title"));
                bundle.putString("address",getArguments().getString("address"));
                bundle.putInt("hospitalId",getArguments().getInt("hospitalId"));
                bundle.putInt("departmentId",getArguments().getInt("departmentId"));
                ReservationFragment timeFragment = new ReservationFragment();
                timeFragment.setArguments(bundle);
                // replace() takes the picker's view out of the container. addToBackStack lets back
                // bring it back.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.frameLayout, timeFragment)
                        .commit();

                break;
            case R.id.tv_data_time_night:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frameLayout,successPage())
                        .commit();
                break;
            default:
                break;
        }
    }
}
