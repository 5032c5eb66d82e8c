/*
 * Builds the follow-up record screen. Five buttons each replace the activity's frameLayout content
 * with a new detail fragment, and a CalendarView reports date changes to
 * CalendarDateChangeListener. onCreate creates three response listeners. onCreateView reads the
 * login user id from the stored system settings before sending the baby-profile request, so userId
 * is set before loadBabyProfile reads it. onPrepareOptionsMenu hides six toolbar actions.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FollowRecordFragment extends BaseHealthFileFragment implements View.OnClickListener{

    private Menu menu;
    /**
     * Filled from the stored System_Setting entry in onCreateView and sent as the userID request
     * parameter.
     */
    private int userId;
    int year;
    int month;
    int dayOfMonth;
    int hour;
    StatusResponseHandler initialListener;
    StatusResponseHandler babyListener;

    /**
     * Handles the baby-profile reply; loadBabyProfile passes it as both the response handler and
     * the error handler.
     */
    private StatusResponseHandler profileListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialListener = new FollowRecordListener(this);
        profileListener = new BabyInfoListener(this);
        babyListener = new FollowVisitListener(FollowRecordFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
        }
        View v = inflater.inflate(R.layout.fragment_follow_record, container, false);
        setTitle2(R.string.text_follow_up_record);
        ((Button) v.findViewById(R.id.btn_mrwy)).setOnClickListener(this);
        ((Button) v.findViewById(R.id.btn_pfnwy)).setOnClickListener(this);
        ((Button) v.findViewById(R.id.btn_sleep)).setOnClickListener(this);
        ((Button) v.findViewById(R.id.btn_db)).setOnClickListener(this);
        ((Button) v.findViewById(R.id.btn_yybc)).setOnClickListener(this);

        // The System_Setting entry must already be in StorageManager, because the next line calls
        // into it without a null check.
        SystemSetting sysSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Must run before loadBabyProfile, which sends this value.
        userId = sysSetting.getValue("loginUser",0);

        loadBabyProfile();



        // Holds the current time when the view is built; this same Calendar object is handed to
        // CalendarDateChangeListener together with the fragment.
        Calendar calendar = Calendar.getInstance();
        Log.d("calendar",""+calendar.getTimeInMillis());

        CalendarView calendarView = ((CalendarView) v.findViewById(R.id.medical_dp));
        calendarView.setOnDateChangeListener(new CalendarDateChangeListener(this,calendar));

        return v;
    }

    @Override
    public void onClick(View v) {

        // Each case replaces the whole frameLayout content with a fresh fragment. No transaction
        // is added to the back stack, so the Back key does not pop back to this screen through the
        // fragment manager.
        switch (v.getId()){
            case R.id.btn_mrwy:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new BreastfeedFragment()).commit();
                break;

            case R.id.btn_pfnwy:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new FormulaFeedFragment()).commit();
                break;

            case R.id.btn_sleep:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new SleepFragment()).commit();
                break;

            case R.id.btn_db:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new GrowthCurveFragment()).commit();
                break;

            case R.id.btn_yybc:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new NutriSuppFragment()).commit();
                break;
        }
    }

    private void loadBabyProfile(){
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        // userId + "" turns the int into its decimal text; for example, 15 becomes "15".
        params.put("userID", userId+"");

        // Uses the same action name and endpoint as the detail fragments' profile requests, with
        // the reply going to BabyInfoListener.
        VolleyManager.getInstance().sendRequest("https://babycare.example/Mobile/Mobile.do", "babyProfile", null, params, profileListener, profileListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        this.menu = menu;
        // Hides six toolbar actions; each id must exist in the inflated menu, because findItem's
        // result is used directly.
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);

    }

}
