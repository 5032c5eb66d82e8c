/*
 * Lets the user bind a family doctor: it shows the doctor's profile, a baby list and a combo
 * button, then submits the choice. Its package-private fields are shared state between several
 * classes. SelectBabyListener writes babyId, onActivityResult writes selectedCombo and
 * DoctorProfileCallback fills the profile views. CommitClickListener reads all the ids and sends
 * them through requestCallback. The fragment must be hosted by SubActivity, whose action bar it
 * titles and which forwards request code 123 to it.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.familyDoctor.ComboItem;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.view.babyListView.BabyListView;

import java.util.HashMap;
import java.util.Map;

public class ChoosePackageFragment extends BaseFragment {
    private Button selectComboButton;

    private BabyListView babyListView;
    /**
     * userId and doctorId come from the "user Id" and "DoctorId" arguments. babyId stays 0 until a
     * baby is selected, and CommitClickListener treats 0 as no choice.
     */
    int userId;
    int doctorId;
    int babyId;
    /**
     * Starts as an empty ComboItem so that the commit check on getComboId can run before any combo
     * is picked.
     */
    ComboItem selectedCombo;
    /**
     * Created once in onCreate and reused for every commit, so every add-doctor reply goes through
     * the same AddDoctorCallback.
     */
    StatusResponseHandler requestCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            userId = getArguments().getInt("user Id");
            doctorId = getArguments().getInt("DoctorId");
        }
        setHasOptionsMenu(true);
        selectedCombo = new ComboItem();
        requestCallback = new AddDoctorCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_chosepackage, container, false);

        ((SubActivity) getActivity()).getSupportActionBar().setTitle("家庭医生服务");

        //隐藏在线咨询和电话咨询按钮
        view.findViewById(R.id.bt_doctorProfile_online_consulting).setVisibility(View.GONE);
        view.findViewById(R.id.bt_doctorProfile_telephone_consulting).setVisibility(View.GONE);

        //初始化查看医生详细信息控件
        this.tvDoctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
        this.tvOffice = (TextView) view.findViewById(R.id.tv_office);
        this.tvField = (TextView) view.findViewById(R.id.tv_field);
        this.tvPatient = (TextView) view.findViewById(R.id.tv_patient);
        this.tvConsult = (TextView) view.findViewById(R.id.tv_consult);
        this.ratingBar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);
        this.headImage = (ImageView) view.findViewById(R.id.iv_dt_head);
        this.tvPlace = (TextView) view.findViewById(R.id.tv_place);
        this.tvGdField = (TextView) view.findViewById(R.id.tv_gd_field);

        //添加医生操作控件
        this.babyListView = (BabyListView) view.findViewById(R.id.babyListView);
        // The add and select listeners hold only this fragment; they read or write its fields when
        // they fire.
        this.babyListView.getBt_add_baby().setOnClickListener(new BabyProfileClickListener(this));
        this.babyListView.setSelectBabyListener(new SelectBabyListener(this));
        selectComboButton = (Button) view.findViewById(R.id.bt_select_combo);
        selectComboButton.setOnClickListener(new ComboSelectListener(this));
        view.findViewById(R.id.btn_doc_commit).setOnClickListener(new CommitClickListener(this));

        //加载医生信息
        loadDoctorProfile(doctorId);
        // The profile request is sent only after the views are found, because
        // DoctorProfileCallback writes straight into them when the reply arrives.
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from BabyProfileNavActivity refreshes the list; the
        // null check skips the reload when no view was created.
        if (this.babyListView != null) {
            this.babyListView.getBabyList(userId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.babyListView != null) {
            this.babyListView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chosen ComboItem comes back under "Data" from ComboListFragment. A result without
        // data, or with another code or status, goes to the default handling.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            this.selectedCombo = (ComboItem) data.getSerializableExtra("Data");
            if (selectedCombo != null && selectedCombo.getComboName() != null) {
                String buttonName = getString(R.string.combo_name) + ": " + selectedCombo.getComboName();

                selectComboButton.setText(buttonName);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    //查看医生部分处理代码

    TextView tvDoctorName;
    TextView tvOffice;
    TextView tvField;
    TextView tvPatient;
    TextView tvConsult;
    AppCompatRatingBar ratingBar;
    ImageView headImage;
    TextView tvPlace;
    TextView tvGdField;

    /**
     * Queries PhoneQueryDoctorInfo for the given doctor id, sent as a decimal string.
     * DoctorProfileCallback receives both the success and the error paths.
     */
    private void loadDoctorProfile(int did) {
        DoctorProfileCallback callback = new DoctorProfileCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryDoctorInfo");
        params.put("DoctorID", "" + did);
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "aGetDoctorProfile", null, params, callback, callback);
    }
}
