/*
 * Settings screen for an expert doctor's daily coupon count, vacation flag and price. On creation
 * it reads the expert and logged-in user ids, binds the views and fires two load requests whose
 * listeners later fill the edit fields, radio group and summary texts. Package-private fields are
 * shared with the listener classes: CommitClickListener and VacationCheckListener write
 * couponCount, price and isVacation, and the update methods read them. Saving runs as a chain,
 * each step started by the previous listener on success: updateCouponCount, then updateVacation,
 * then updatePrice, whose listener closes the activity.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class DoctorSettingFragment extends BaseFragment {

    View rootView;
    /**
     * Read and written by the load listeners and CommitClickListener, which is why these views are
     * package-private.
     */
    EditText couponCountEdit, priceEdit;
    TextView couponCountView, priceView;
    RadioGroup vacationGroup;

    private ImageView commitButton;
    private int expertId;
    private int userId;

    int couponCount;
    float price;
    /**
     * 0 for the zuozhen radio button and 1 otherwise, as set by VacationCheckListener; it stays 0
     * until a check change arrives.
     */
    int isVacation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_doc_setting, container, false);
        // Arguments must be set; the key is spelled "experId" and must match what the caller puts
        // in, and a missing key yields 0.
        expertId = getArguments().getInt("experId");
        Log.d("experID", expertId + "");
        // The object stored under "System_Setting" must be a SystemSetting or this cast throws.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        couponCountEdit = (EditText) rootView.findViewById(R.id.coupon_count);
        priceEdit = (EditText) rootView.findViewById(R.id.price);
        vacationGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);

        couponCountView = (TextView) rootView.findViewById(R.id.number1);
        priceView = (TextView) rootView.findViewById(R.id.price1);

        // Both loads only send requests here; the views are filled later by LoadVacationListener
        // and LoadConsumptionListener.
        loadVacationAndCount();
        loadConsumptionInfo();

        commitButton = (ImageView) rootView.findViewById(R.id.commit);
        vacationGroup.setOnCheckedChangeListener(new VacationCheckListener(this));
        commitButton.setOnClickListener(new CommitClickListener(this));
        return rootView;
    }
/**
 *
 * 更新设置
 */
    final void updateCouponCount() {
        final UpdateCouponCountListener listener = new UpdateCouponCountListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName","SetExpertDoctorCouponCount");
        params.put("ExpertDoctorID",expertId+"");
        params.put("Count",couponCount+"");
        VolleyManager
                .getInstance()
                .sendRequest("https://service.example/Mobile/Mobile.do",
                        "babyProfile", null, params, listener, listener);
    }

    final void updateVacation(){
        final UpdateVacationListener listener = new UpdateVacationListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName","SetExpertDoctorIsVacation");
        params.put("ExpertDoctorID",expertId+"");
        params.put("IsVacation",isVacation+"");
        VolleyManager
                .getInstance()
                .sendRequest("https://service.example/Mobile/Mobile.do",
                        "babyProfile", null, params, listener, listener);
    }

    final void updatePrice(){
        final UpdatePriceListener listener = new UpdatePriceListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName","SetExpertDoctorPrice");
        // This action uses the keys "expertID" and "price", unlike the "ExpertDoctorID" key of the
        // other setters; each name must stay exactly as written.
        params.put("expertID",expertId+"");
        // Float concatenation always keeps a decimal part: price 30 is sent as "30.0", and 25.5 as
        // "25.5".
        params.put("price",price+"");
        VolleyManager
                .getInstance()
                .sendRequest("https://service.example/Mobile/Mobile.do",
                        "babyProfile", null, params, listener, listener);
    }

    /**
     * 加载信息
     */
    private void loadVacationAndCount() {
        final LoadVacationListener listener = new LoadVacationListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName","GetExpertDoctorIsVacationAndCount");
        params.put("ExpertDoctorID",expertId+"");
        VolleyManager
                .getInstance()
                .sendRequest("https://service.example/Mobile/Mobile.do",
                        "babyProfile", null, params, listener, listener);
    }

    private void loadConsumptionInfo() {
        final LoadConsumptionListener listener = new LoadConsumptionListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExpertConsumptionInfo");
        // The only request here that also carries the logged-in user id read in onCreateView.
        params.put("UserID", userId + "");
        params.put("Expert_ID", expertId + "");
        VolleyManager.getInstance()
                .sendRequest("https://service.example/Mobile/Mobile.do",
                        "babyProfile", null, params, listener, listener);
    }
}
