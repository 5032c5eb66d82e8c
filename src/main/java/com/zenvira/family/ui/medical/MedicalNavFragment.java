/*
 * Navigation screen for clinic booking with one clickable entry. A tap shows a confirm prompt: its
 * return button finishes the host activity through CancelDialogListener, and its confirm button
 * runs requestConfigures through ConfirmDialogListener. PeizhiResponseCallback handles the reply;
 * it fills peizhiConfigs and openUrl on this fragment and opens the booking page.
 */
package com.zenvira.family.ui.medical;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 就医预约的导航页面
 */
public class MedicalNavFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by PeizhiResponseCallback from the decoded config value just before the booking page
     * opens.
     */
    String openUrl;//开通预约的链接
    /**
     * Filled and cleared by PeizhiResponseCallback; entries from a reply with no booking key stay
     * here and are searched again on the next reply.
     */
    List<PeizhiInfo2> peizhiConfigs = new ArrayList<>();

    public MedicalNavFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_medical_nav, container, false);
        LinearLayout llPtmz = (LinearLayout) view.findViewById(R.id.medical_ll_ptmz);
        llPtmz.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), MedicalActivity.class);
        switch (view.getId()) {
            case R.id.medical_ll_ptmz://普通门诊
                // Only the ordinary-clinic entry is wired; the prompt decides between loading
                // configuration and leaving the screen.
                new AlertDialog.Builder(getActivity())
                        .setMessage("目前预约系统只开通济南市儿童医院，是否前往预约？")
                        .setPositiveButton("确定", new ConfirmDialogListener(this))
                        .setNegativeButton("返回", new CancelDialogListener(this))
                        .show();
                break;
        }
    }

    /**
     * 获取配置信息
     */
    final void requestConfigures() {
        // The callback object goes into both handler positions of sendRequest; it also implements
        // onErrorResponse for failed requests.
        PeizhiResponseCallback mHandler = new PeizhiResponseCallback(this);
        HashMap<String, String> mParam = new HashMap<>();
        // Asks for the whole configuration list; the callback picks the booking link out of it.
        mParam.put("ActionName", "Get_Configures");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "peizhi", null, mParam, mHandler, mHandler);
    }
}
